/*
 * Describes navigation from the splash screen to the PIN-entry destination and carries one
 * ReasonEnterPin argument. getArguments packs that value into a new Bundle under the key
 * "reasonEnterPin". Equality and hashing depend only on that argument.
 */
package app.entry

import android.os.Bundle
import android.os.Parcelable
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionSplashToEnterPin(
    val reasonEnterPin: ReasonEnterPin
) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_enterPinFragment
    override fun getArguments(): Bundle = Bundle().apply {
            when {
                // The check looks at the declared class ReasonEnterPin, not at the runtime
                // instance. When a type is both Parcelable and Serializable, the Parcelable branch
                // wins because it is checked first.
                Parcelable::class.java.isAssignableFrom(ReasonEnterPin::class.java) -> {
                    putParcelable("reasonEnterPin", this@ActionSplashToEnterPin.reasonEnterPin as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ReasonEnterPin::class.java) -> {
                    putSerializable("reasonEnterPin", this@ActionSplashToEnterPin.reasonEnterPin as Serializable)
                }
                else -> {
                    // This is reached only when ReasonEnterPin implements neither interface, so
                    // calling getArguments then throws instead of returning a Bundle.
                    throw UnsupportedOperationException(
                        ReasonEnterPin::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSplashToEnterPin) return false
        if (reasonEnterPin != other.reasonEnterPin) return false
        return true
    }
    /**
     * This uses the same single field as equals, so equal actions always hash alike.
     */
    override fun hashCode(): Int {
        var result = reasonEnterPin.hashCode()
        return result
    }
    override fun toString(): String {
        return "ActionSplashFragmentToEnterPinFragment(" +
                "reasonEnterPin=$reasonEnterPin)"
    }
}
