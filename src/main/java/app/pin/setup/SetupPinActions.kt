package app.pin.setup

import android.view.View
import android.view.animation.AnimationUtils
import app.binding.PinConfirmBaseBinding
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.setup.SetupPinFragment

// The listeners and observers SetupPinFragment wires (one per class, as the fragment names them).

/** Back from the toolbar: the entry is dropped and the screen closes. */
class ClearPinFragmentAction(private val fragment: SetupPinFragment) : () -> Unit {
    override fun invoke() {
        SetupPinFragment.viewModelOf(fragment).restart()
        fragment.canNavigateBack()
    }
}

/** The first four digits are in. */
class StoreFilledDigits(private val fragment: SetupPinFragment) : (String) -> Unit {
    override fun invoke(pin: String) = SetupPinFragment.viewModelOf(fragment).onFirstPinEntered(pin)
}

/** The repeated four digits are in. */
class ConfirmPinCheck(private val fragment: SetupPinFragment) : (String) -> Unit {
    override fun invoke(pin: String) = SetupPinFragment.viewModelOf(fragment).onConfirmPinEntered(pin)
}

/** A digit key goes to the step shown: the first entry, or the repeat. */
class PinDigitEntered(
    private val binding: PinConfirmBaseBinding,
    private val fragment: SetupPinFragment
) : (Int) -> Unit {
    override fun invoke(digit: Int) {
        val confirming = SetupPinFragment.viewModelOf(fragment).pinSetResult.value == true
        (if (confirming) binding.pinDotTwo else binding.pinDotOne).addDigit(digit.toString())
        binding.digitKeyboard.setShowRemoveButton(true)
    }
}

/** The remove key takes the last digit of the step shown. */
class ResetPinDots(private val binding: PinConfirmBaseBinding) : () -> Unit {
    override fun invoke() {
        val dots = if (binding.pinDotTwo.visibility == View.VISIBLE) binding.pinDotTwo else binding.pinDotOne
        dots.deleteDigit()
        binding.digitKeyboard.setShowRemoveButton(!dots.isEmpty())
    }
}

/** Shows the repeat step (or the first step again). */
class ConfirmVisibility(private val binding: PinConfirmBaseBinding) : (Boolean) -> Unit {
    override fun invoke(confirming: Boolean) {
        binding.pinDotOne.visibility = if (confirming) View.GONE else View.VISIBLE
        binding.confirmView.visibility = if (confirming) View.GONE else View.VISIBLE
        binding.pinDotTwo.visibility = if (confirming) View.VISIBLE else View.GONE
        binding.titleView.visibility = if (confirming) View.VISIBLE else View.GONE
        binding.digitKeyboard.setShowRemoveButton(false)
    }
}

/** The repeat did not match: shake, clear it and start over. */
class ShakePinDots(
    private val binding: PinConfirmBaseBinding,
    private val fragment: SetupPinFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        binding.pinDotTwo.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.shake))
        binding.pinDotOne.clearPin()
        binding.pinDotTwo.clearPin()
        SetupPinFragment.viewModelOf(fragment).restart()
    }
}

/** The PIN is stored: biometrics stay as the user set them; the setup finishes. */
class OnBiometryCheck(private val fragment: SetupPinFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = SetupPinFragment.viewModelOf(fragment).finish()
}

/** Publishes the result and closes the screen. */
class FinishSetup(private val fragment: SetupPinFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = SetupPinFragment.publishResultAndClose(fragment)
}
