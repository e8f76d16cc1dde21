/*
 * Navigation action to the be-careful screen with a single BeCarefulUiData argument under the key
 * "uiData", built into a fresh Bundle on each getArguments call.
 */
package datatransfer2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import java.io.Serializable

class BeCarefulFragmentAction(
  public val uiData: BeCarefulUiData
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_dataTransferFragment_to_beCarefulFragment

  public override fun getArguments(): Bundle = argumentsBundle; val argumentsBundle: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both is stored as
      // Parcelable; with neither, UnsupportedOperationException is thrown when the arguments are
      // read, not when the action is built.
      if (Parcelable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
        result.putParcelable("uiData", this.uiData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
        result.putSerializable("uiData", this.uiData as Serializable)
      } else {
        throw UnsupportedOperationException(BeCarefulUiData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Equality and hash depend only on uiData, so two actions are equal exactly when their data is.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as BeCarefulFragmentAction

    if (uiData != other.uiData) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = uiData.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionDataTransferFragmentToBeCarefulFragment(uiData=$uiData)"
}
