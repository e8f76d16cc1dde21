/*
 * Navigation action that opens PIN entry from the second onboarding step and carries one
 * ReasonEnterPin argument. getArguments packs that value into a Bundle under the key
 * reasonEnterPin, and equality, hashing and toString depend only on it.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import java.io.Serializable

class OnboardingToEnterPinAction(val reasonEnterPin: ReasonEnterPin) : NavDirections {
    override fun getActionId() = R.id.action_onboardingSecondStepFragment_to_enterPinFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Parcelable is tried first, and Serializable only when that fails; the check uses the
            // declared type, so the branch is the same for every instance.
            if (Parcelable::class.java.isAssignableFrom(ReasonEnterPin::class.java)) {
                result.putParcelable("reasonEnterPin", this.reasonEnterPin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReasonEnterPin::class.java)) {
                result.putSerializable("reasonEnterPin", this.reasonEnterPin as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(ReasonEnterPin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Equal when the reasons are equal, which also makes hashCode consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingToEnterPinAction) return false
        if (reasonEnterPin != other.reasonEnterPin) return false
        return true
    }

    override fun hashCode(): Int {
        return reasonEnterPin.hashCode()
    }

    override fun toString(): String {
        return "ActionOnboardingSecondStepFragmentToEnterPinFragment(reasonEnterPin=$reasonEnterPin)"
    }
}
