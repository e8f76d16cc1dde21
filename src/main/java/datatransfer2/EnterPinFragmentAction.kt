/*
 * Navigation action to the enter-PIN screen carrying the ReasonEnterPin under the key
 * "reasonEnterPin"; equality, hash and string form all come from that one value.
 */
package datatransfer2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import java.io.Serializable

class EnterPinFragmentAction(
  public val reasonEnterPin: ReasonEnterPin
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_dataTransferFragment_to_enterPinFragment

  public override fun getArguments(): Bundle = argumentsBundle; val argumentsBundle: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // An enum type that does not implement Parcelable takes the Serializable branch, since every
      // Java enum is Serializable; only a type that is neither reaches the exception.
      if (Parcelable::class.java.isAssignableFrom(ReasonEnterPin::class.java)) {
        result.putParcelable("reasonEnterPin", this.reasonEnterPin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReasonEnterPin::class.java)) {
        result.putSerializable("reasonEnterPin", this.reasonEnterPin as Serializable)
      } else {
        throw UnsupportedOperationException(ReasonEnterPin::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as EnterPinFragmentAction

    if (reasonEnterPin != other.reasonEnterPin) return false

    return true
  }

  /**
   * This equals the argument's own hash, which keeps it consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = reasonEnterPin.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionDataTransferFragmentToEnterPinFragment(reasonEnterPin=$reasonEnterPin)"
}
