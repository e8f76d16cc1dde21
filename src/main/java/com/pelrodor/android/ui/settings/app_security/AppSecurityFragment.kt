/*
 * Sets up the app security settings screen. bindViews tints both switches and attaches the back,
 * row and title click handlers. It also listens for the "pin_changed_key" fragment result. It then
 * seeds the view model's appSecurityState, screenCaptureState and shakerState from
 * settingsRepository, and shows the face ID row only when BiometricManager reports success.
 * bindObservers hands those three LiveData values to their binders.
 */
package com.pelrodor.android.ui.settings.app_security

import android.content.Context
import android.view.View
import androidx.biometric.BiometricManager
import androidx.databinding.ViewDataBinding
import app.ui2.BaseFragment
import com.pelrodor.android.R
import app.binding.ToolbarScreenBinding
import app.ui.observeLiveData
import app.ui.tintSwitch
import app.listeners.DeleteClickListener
import app.listeners.DialogClickListener
import settings.security.FragmentResults
import settings.security.AppSecurityViewModel
import settings.security.PinChangedResultHandler
import settings.security.QuitByShakeToggleListener
import settings.security.QuitSwitchBinder
import settings.security.SecurityRefreshAction
import settings.security.SecurityToggleListener
import settings.security.ShakerLayoutVisibilityBinder
import settings.security.ShakerSwitchBinder

class AppSecurityFragment : BaseFragment<ViewDataBinding, AppSecurityViewModel>() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_app_security

    @JvmField
    val switchListener = SecurityToggleListener(this, 0)
    @JvmField
    val faceIdListener = QuitByShakeToggleListener(this, 0)

    override fun bindViews(binding: ViewDataBinding) {
        // The binding is cast to ToolbarScreenBinding, so a layout whose binding is another class
        // fails here with ClassCastException.
        with(binding as ToolbarScreenBinding) {
            tintSwitch(shakerSwitchLayout.switcher)
            tintSwitch(faceIdSwitchLayout.switcher)

            toolbar.onBackClick = SecurityRefreshAction(this@AppSecurityFragment)
            topItem.setOnItemClickListener(DialogClickListener(this@AppSecurityFragment, 1))
            title.setOnClickListener(DeleteClickListener(this@AppSecurityFragment, 1))
            FragmentResults.setFragmentResultListener(
                this@AppSecurityFragment,
                "pin_changed_key",
                PinChangedResultHandler(this, this@AppSecurityFragment)
            )

            val context: Context = requireContext()
            // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled,
            // takes the else branch.
            val canAuthenticate = BiometricManager.from(context).canAuthenticate()
            val faceIdView = faceIdSwitchLayout.root

            // The face ID option is shown only when biometric authentication is available
            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                faceIdView.visibility = View.VISIBLE
                (viewModel as AppSecurityViewModel).run {
                    settingsRepository.apply {
                        val quitByShakerEnabled = isAppQuitByShakerEnabled()
                        appSecurityState.value = isPinProtectionEnabled()
                        // Screen capture reads as permitted only while PIN protection is on: with
                        // PIN off and capture permitted, the value is still false.
                        screenCaptureState.value = if (isPinProtectionEnabled()) isScreenCapturePermitted() else false
                        shakerState.value = quitByShakerEnabled
                    }
                }
            } else {
                // Without biometrics, shakerState is forced to false whatever the stored setting
                // says.
                faceIdView.visibility = View.GONE
                (viewModel as AppSecurityViewModel).shakerState.value = false
                // The shake row still shows and binds its switch (its listener is attached there).
                (viewModel as AppSecurityViewModel).run {
                    appSecurityState.value = settingsRepository.isPinProtectionEnabled()
                    // This keeps the same rule as the biometric branch, but && skips
                    // isScreenCapturePermitted when PIN protection is off.
                    screenCaptureState.value = settingsRepository.isPinProtectionEnabled() && settingsRepository.isScreenCapturePermitted()
                }
            }
        }
    }

    /**
     * The smart cast gives the binders the typed ToolbarScreenBinding rather than the base
     * binding.
     */
    override fun bindObservers(binding: ViewDataBinding) {
        binding as ToolbarScreenBinding
        val securityViewModel = viewModel as AppSecurityViewModel

        observeLiveData(this, securityViewModel.shakerState, ShakerSwitchBinder(binding, this))
        observeLiveData(this, securityViewModel.screenCaptureState, QuitSwitchBinder(binding, this))
        observeLiveData(this, securityViewModel.appSecurityState, ShakerLayoutVisibilityBinder(binding))
    }
}
