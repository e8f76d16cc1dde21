/*
 * Navigation action from the data-transfer screen to the backup-password screen, carrying one
 * BackupPasswordUiData argument. getArguments packs it into a Bundle for the Navigation component,
 * and equals and hashCode compare only that argument, so two actions with equal data are
 * interchangeable.
 */
package datatransfer2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData
import java.io.Serializable

class BackupPasswordFragmentAction(
  public val backupPasswordUiData: BackupPasswordUiData
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_dataTransferFragment_to_backupPasswordFragment

  /**
   * A new Bundle is built on every read, and the key "backupPasswordUiData" must match the name
   * the destination reads.
   */
  public override fun getArguments(): Bundle = argumentsBundle; val argumentsBundle: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The check is on the declared type, so Parcelable wins when the type is both, and a type
      // that is neither throws here when the arguments are read.
      if (Parcelable::class.java.isAssignableFrom(BackupPasswordUiData::class.java)) {
        result.putParcelable("backupPasswordUiData", this.backupPasswordUiData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BackupPasswordUiData::class.java)) {
        result.putSerializable("backupPasswordUiData", this.backupPasswordUiData as Serializable)
      } else {
        throw UnsupportedOperationException(BackupPasswordUiData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as BackupPasswordFragmentAction

    if (backupPasswordUiData != other.backupPasswordUiData) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = backupPasswordUiData.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionDataTransferFragmentToBackupPasswordFragment(backupPasswordUiData=$backupPasswordUiData)"
}
