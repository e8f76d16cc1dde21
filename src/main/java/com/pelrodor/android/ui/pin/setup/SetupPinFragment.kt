/*
 * Runs the PIN setup screen, which has a digit keyboard and two rows of PIN dots, and closes by
 * posting a fragment result to its parent. onBindingInflated picks the texts from the navigation
 * arguments and attaches handlers: each dot row has its own completion handler, and the keyboard
 * feeds digits through PinDigitEntered. onViewReady then subscribes to four view model events, so
 * the view model reports outcomes back to the screen. publishResultAndClose reads the same
 * arguments to choose the result key.
 */
package com.pelrodor.android.ui.pin.setup

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.binding.PinConfirmBaseBinding
import app.pin.setup.ClearPinFragmentAction
import app.pin.setup.ConfirmPinCheck
import app.pin.setup.ConfirmVisibility
import app.pin.setup.FinishSetup
import app.pin.setup.OnBiometryCheck
import app.pin.setup.PinDigitEntered
import app.pin.setup.ResetPinDots
import app.pin.setup.SetupPinFragmentArgs
import app.pin.setup.SetupPinViewModel
import app.pin.setup.ShakePinDots
import app.pin.setup.StoreFilledDigits
import app.ui.observeLiveData
import app.ui2.BaseFragment
import android.os.Bundle
import com.pelrodor.android.R

class SetupPinFragment : BaseFragment<ViewDataBinding, SetupPinViewModel>() {

    /** Set by the injector (SetupPinFragmentInjector). */
    lateinit var userSettingsRepository: app.settings.UserSettingsRepository

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun publishResultAndClose(fragment: SetupPinFragment) {
            if (fragment.args.isUpdatePin)
                fragment.parentFragmentManager.setFragmentResult("pin_changed_key", Bundle())
            else if (fragment.args.isCreatePin)
                fragment.parentFragmentManager.setFragmentResult("pin_created_key", Bundle())
            fragment.canNavigateBack()
        }

        @JvmStatic
        fun viewModelOf(fragment: SetupPinFragment): SetupPinViewModel {
            return fragment.viewModel
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_setup_pin
    /**
     * The companion can read this private property because a companion shares its class's private
     * scope. navArgs resolves it lazily on first access.
     */
    private val args: SetupPinFragmentArgs by navArgs()

    override fun onBindingInflated(binding: ViewDataBinding) {
        // The cast throws unless the layout from getLayoutId inflates a PinConfirmBaseBinding, so
        // the two must stay in step.
        binding as PinConfirmBaseBinding
        // The remove key is hidden, yet ResetPinDots is still attached to it below.
        binding.digitKeyboard.setShowRemoveButton(false)
        val isUpdatePin = args.isUpdatePin

        val confirmView = binding.confirmView
        val descriptionView = binding.descriptionView

        // Update mode shows the "enter new" title and hides the subtitle; create mode shows both.
        if (isUpdatePin) {
            confirmView.setText(R.string.pinCodeChangeEnterNewTitle)
            descriptionView.visibility = View.GONE
        } else {
            confirmView.setText(R.string.pinCodeCreateTitle)
            descriptionView.visibility = View.VISIBLE
            descriptionView.setText(R.string.pinCodeCreateSubtitle)
        }

        binding.titleView.setText(R.string.pinCodeChangeConfirmNew)

        binding.toolbar.onBackClick = ClearPinFragmentAction(this@SetupPinFragment)

        binding.pinDotOne.onPinComplete = StoreFilledDigits(this@SetupPinFragment)
        binding.pinDotTwo.onPinComplete = ConfirmPinCheck(this@SetupPinFragment)

        // PinDigitEntered receives the whole binding, so it can reach both dot rows.
        binding.digitKeyboard.setOnDigitClickListener(PinDigitEntered(binding, this@SetupPinFragment))
        binding.digitKeyboard.setOnRemoveClickListener(ResetPinDots(binding))
    }

    override fun onViewReady(binding: ViewDataBinding) {
        binding as PinConfirmBaseBinding
        // Each event maps to one handler: confirm visibility, a shake on mismatch, FinishSetup on
        // finish, and the biometry check on match.
        observeLiveData(
            viewModel.pinSetResult,
            ConfirmVisibility(binding)
        )
        observeLiveData(
            viewModel.pinMismatchEvent,
            ShakePinDots(binding, this@SetupPinFragment)
        )
        observeLiveData(
            viewModel.finishEvent,
            FinishSetup(this@SetupPinFragment)
        )
        observeLiveData(
            viewModel.pinMatchEvent,
            OnBiometryCheck(this@SetupPinFragment)
        )
    }
}
