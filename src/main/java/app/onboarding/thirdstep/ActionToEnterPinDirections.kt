/*
 * Defines one navigation action to the enter-PIN destination that carries a single ReasonEnterPin
 * value. getArguments packs that value into a Bundle under the key "reasonEnterPin". Equality,
 * hashing and toString depend only on that value.
 */
package app.onboarding.thirdstep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import java.io.Serializable

class ActionToEnterPinDirections(
        val reasonEnterPin: ReasonEnterPin
) : NavDirections {
    override fun getActionId() = R.id.action_onboardingThirdStepFragment_to_enterPinFragment

    override fun getArguments(): Bundle
        {
            val bundle = Bundle()
            when {
                // Parcelable is tested first, so a type that is both Parcelable and Serializable
                // goes in as Parcelable. An enum reaches the Serializable branch because Java
                // enums are Serializable.
                Parcelable::class.java.isAssignableFrom(ReasonEnterPin::class.java) -> bundle.putParcelable("reasonEnterPin", this.reasonEnterPin as Parcelable)
                Serializable::class.java.isAssignableFrom(ReasonEnterPin::class.java) -> bundle.putSerializable("reasonEnterPin", this.reasonEnterPin as Serializable)
                else -> throw UnsupportedOperationException("${ReasonEnterPin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToEnterPinDirections) return false
        // Matches hashCode, so two actions with equal reasons count as the same action.
        return reasonEnterPin == other.reasonEnterPin
    }

    override fun hashCode(): Int = reasonEnterPin.hashCode()

    override fun toString(): String =
            "ActionOnboardingThirdStepFragmentToEnterPinFragment(reasonEnterPin=$reasonEnterPin)"
}
