/*
 * Navigation directions from the token list root to the PIN entry screen, carrying a
 * ReasonEnterPin under the "reasonEnterPin" argument key.
 */
package ui.token.root

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import java.io.Serializable

class ToEnterPinAction(
  val reasonEnterPin: ReasonEnterPin
) : NavDirections {
  override fun getActionId(): Int = R.id.action_tokenListRootFragment_to_enterPinFragment

  override fun getArguments(): Bundle {
    val result = Bundle()
    // Chooses the Bundle method from the runtime type of ReasonEnterPin: Parcelable first, then
    // Serializable, which enums also satisfy.
    if (Parcelable::class.java.isAssignableFrom(ReasonEnterPin::class.java)) {
      result.putParcelable("reasonEnterPin", this.reasonEnterPin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReasonEnterPin::class.java)) {
      result.putSerializable("reasonEnterPin", this.reasonEnterPin as Serializable)
    } else {
      // Thrown on every call if the type is neither, so navigation fails instead of going ahead
      // without the argument.
      throw UnsupportedOperationException(ReasonEnterPin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Two actions are equal when they share a class and carry equal reasons, which keeps this
   * consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ToEnterPinAction

    if (reasonEnterPin != other.reasonEnterPin) return false

    return true
  }

  override fun hashCode(): Int {
    return reasonEnterPin.hashCode()
  }

  override fun toString(): String {
    return "ActionTokenListRootFragmentToEnterPinFragment(reasonEnterPin=$reasonEnterPin)"
  }
}
