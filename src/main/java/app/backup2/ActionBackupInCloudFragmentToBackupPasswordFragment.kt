/*
 * Packs a BackupPasswordUiData value into navigation arguments for the action from the cloud
 * backup screen to the backup password screen, stored under the key "backupPasswordUiData" for the
 * receiving screen to read back.
 */
package app.backup2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData
import java.io.Serializable

data class ActionBackupInCloudFragmentToBackupPasswordFragment(
    val backupPasswordUiData: BackupPasswordUiData
) : NavDirections {
    override fun getActionId() = R.id.action_backupInCloudFragment_to_backupPasswordFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen by the interfaces the declared class implements, not by the
        // instance; Parcelable is tried first, so a type implementing both is stored as a
        // Parcelable.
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
}
