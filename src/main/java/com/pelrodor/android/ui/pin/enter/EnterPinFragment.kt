/*
 * PIN entry screen whose work is done by pinentry handler objects. onBindingInflated stores the
 * reason in the view model and attaches the keypad, the PIN indicator and the toolbar to those
 * handlers. onViewReady subscribes the remaining handlers to the view model's LiveData. It then
 * either accepts at once when no PIN is set, or decides whether biometry is offered and starts the
 * blocked-state check and two collectors. For the three app-entry reasons, back closes the app's
 * task instead of leaving the screen.
 */
package com.pelrodor.android.ui.pin.enter

import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.EnterPinBinding
import app.ui.observeLiveData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pinentry.AttemptsRemainingHandler
import pinentry.BiometricAuthStarter
import pinentry.BiometryAvailabilityHandler
import pinentry.CheckUserBlockedJob
import pinentry.DigitEnteredHandler
import pinentry.EnterPinInitCoroutine
import pinentry.EnterPinViewModel
import pinentry.FilledDigitsHandler
import pinentry.KeyboardButtonsUpdater
import pinentry.PinBlockStateHandler
import pinentry.ReasonNavigationHandler
import pinentry.SubscribeBlockedCoroutine
import java.util.concurrent.Executor

/**
 * PIN entry (main graph, settings graph and EnterPinActivity). The reason comes from the
 * navigation arguments; the pinentry handlers do the work, ReasonNavigationHandler routes on
 * success (at once, with the keypad hidden, when no PIN is set).
 */
class EnterPinFragment : BaseFragment<EnterPinBinding, EnterPinViewModel>() {

    /** Set by the injector (EnterPinFragmentInjector). */
    lateinit var userSettingsRepository: app.settings.UserSettingsRepository

    @JvmField
    var executor: Executor? = null

    @JvmField
    var biometricPrompt: BiometricPrompt? = null

    @JvmField
    var promptInfo: BiometricPrompt.PromptInfo? = null

    /**
     * Read from the arguments at each access; requireArguments throws when the fragment was
     * created without arguments.
     */
    private val reason: ReasonEnterPin
        get() = EnterPinFragmentArgs.fromBundle(requireArguments()).reason

    override fun getLayoutId(): Int = R.layout.fragment_enter_pin

    override fun onBindingInflated(binding: EnterPinBinding) {
        // Stored first, so the view model already knows the reason before any key or indicator
        // handler can run.
        viewModel.reasonEnterPin = reason
        // Each digit press builds a new DigitEnteredHandler on the same binding.
        binding.digitKeyboard.setOnDigitClickListener { DigitEnteredHandler(binding).invoke(it) }
        binding.digitKeyboard.setOnRemoveClickListener { KeyboardButtonsUpdater(binding, this).invoke() }
        binding.digitKeyboard.setOnBiometryClickListener { BiometricAuthStarter(this).invoke(Unit) }
        binding.pinIndicatorView.onPinComplete = { FilledDigitsHandler(this).invoke(it) }
        binding.toolbar.onBackClick = { requireActivity().onBackPressed() }
    }

    override fun onViewReady(binding: EnterPinBinding) {
        // These observers are registered before the no-PIN shortcut below, so an event that
        // onPinAccepted raises finds its observer already in place.
        observeLiveData(this, viewModel.attemptsRemaining, AttemptsRemainingHandler(binding, this))
        observeLiveData(this, viewModel.biometryAvailable, BiometryAvailabilityHandler(binding))
        observeLiveData(this, viewModel.blockedState, PinBlockStateHandler(binding, this))
        observeLiveData(this, viewModel.successEvent, ReasonNavigationHandler(reason, this))
        // With no PIN set there is nothing to ask: the user goes on for the reason as with an accepted PIN.
        if (!viewModel.userSettingsRepository.isPincodeSet()) {
            // INVISIBLE hides the keypad but keeps its layout while the screen moves on.
            binding.root.visibility = View.INVISIBLE
            viewModel.onPinAccepted()
            return
        }
        // Biometry is offered only when the user allows it in settings and the device reports
        // BIOMETRIC_SUCCESS. For example, an allowed setting on a device with nothing enrolled
        // gives false.
        val canUseBiometry = viewModel.userSettingsRepository.isAllowedFaceIdOrTouchId() &&
            BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        viewModel.biometryAvailable.value = canUseBiometry
        // The blocked check runs on Dispatchers.Default in the view model's scope, so it is not
        // tied to the view. The two collectors below run in the view lifecycle scope and stop when
        // the view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.Default) { CheckUserBlockedJob(viewModel, null).invokeSuspend(Unit) }
        viewLifecycleOwner.lifecycleScope.launch { SubscribeBlockedCoroutine(viewModel).collect() }
        viewLifecycleOwner.lifecycleScope.launch { EnterPinInitCoroutine(viewModel).collect() }
    }

    /** Entering the app (or confirming it) cannot be skipped: back leaves the app instead. */
    override fun canNavigateBack(): Boolean = when (reason) {
        ReasonEnterPin.ENTER_APP, ReasonEnterPin.ENTER_APP_CONFIRM_OPERATION, ReasonEnterPin.ENTER_APP_CONFIRM_SESSION -> {
            // finishAffinity closes this activity together with the activities below it in the
            // same task, and the method then returns true.
            requireActivity().finishAffinity()
            true
        }
        else -> super.canNavigateBack()
    }

    /**
     * Lets the companion reach the base back behaviour, which canNavigateBack replaces for the
     * app-entry reasons.
     */
    private fun navigateBack(): Boolean = super.canNavigateBack()

    companion object {
        // JvmStatic lets Java callers write EnterPinFragment.viewModelOf(fragment) without going
        // through Companion.
        @JvmStatic
        fun viewModelOf(fragment: EnterPinFragment): EnterPinViewModel = fragment.viewModel

        @JvmStatic
        fun invokeSuperBack(fragment: EnterPinFragment) {
            fragment.navigateBack()
        }
    }
}
