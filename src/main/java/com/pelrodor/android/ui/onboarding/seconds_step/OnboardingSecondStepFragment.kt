/*
 * Drives the second onboarding screen, where the user turns cloud backup on or off. bindViews
 * wires the password result listeners, the switch and the click listeners. observeViewModel seeds
 * the processing state, starts the onboarding load on an IO coroutine and attaches one observer
 * per LiveData, each given this fragment and some also the binding. Google sign-in goes through an
 * activity result launcher, and its outcome is routed to the view model's signed-in or
 * access-error handler. When the view is destroyed, the activity is notified and the backup
 * service cancelled.
 */
package com.pelrodor.android.ui.onboarding.seconds_step

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.binding.CardActionsBinding
import app.confirmoperation.FragmentClickListenerTwo
import app.listeners.NavigationClickListener
import app.onboarding.BackupEnabledObserver
import app.onboarding.BackupStatusObserver
import app.onboarding.BackupToggleObserver
import app.onboarding.ButtonEnabledObserver
import app.onboarding.DeleteCountdownObserver
import app.onboarding.EnterPasswordResultListener
import app.onboarding.LoadingStateObserver
import app.onboarding.NavigationObserver
import app.onboarding.OnboardingClickListener
import app.onboarding.OnboardingSecondStepViewModel
import app.onboarding.SetNewPasswordResultListener
import app.onboarding.SwitchCheckedListener
import app.onboarding.loadOnboardingState
import app.onboarding.cancel
import app.onboarding.isBackupEnabled
import com.pelrodor.android.ui.onboarding.Screen
import com.pelrodor.android.ui.onboarding.VaultType
import com.pelrodor.android.ui.onboarding.navigate
import app.ui.observeLiveData
import app.ui.tintSwitch
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.pelrodor.android.R
import app.ui2.BaseFragment
import app.ui2.ActionDispatcher as LoadableView
import com.pelrodor.android.ui.onboarding.FragmentResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import signin.SignInPrompt

class OnboardingSecondStepFragment : BaseFragment<ViewDataBinding, OnboardingSecondStepViewModel>(), SignInPrompt {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_second_step

    /**
     * One shared instance, which only updateBackupState attaches to the switch.
     */
    val backupSwitchListener = SwitchCheckedListener(this)

    /**
     * Lazy, so the activity is read only after attachment; the cast throws if the host activity is
     * not of that type.
     */
    val loadableView by lazy { requireActivity() as LoadableView }

    /**
     * Registered during field initialisation, before the fragment is created, as activity result
     * registration requires.
     */
    val signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleGoogleSignInResult
    )

    override fun launchSignIn(client: GoogleSignInClient) {
        signInLauncher.launch(client.signInIntent)
        // Passing 0 for both animations suppresses the transition when the sign-in screen opens.
        @Suppress("DEPRECATION")
        requireActivity().overridePendingTransition(0, 0)
    }

    override fun bindViews(binding: ViewDataBinding) {
        binding as CardActionsBinding
        with(viewLifecycleOwner) {
            // Results sent under these two request keys go to the password listeners: one for
            // entering an existing password, one for setting a new one.
            FragmentResults.setResultListener(
                    this@OnboardingSecondStepFragment,
                    "enter_password_for_backup_onboarding_request_key",
                    EnterPasswordResultListener(this@OnboardingSecondStepFragment)
            )

            FragmentResults.setResultListener(
                    this@OnboardingSecondStepFragment,
                    "set_password_for_backup_onboarding_request_key",
                    SetNewPasswordResultListener(this@OnboardingSecondStepFragment)
            )
        }

        binding.cloudBackupSwitcherLayout.switcher.tintSwitch()
        // The switch starts with no listener; updateBackupState attaches one once the real backup
        // state is known.
        binding.cloudBackupSwitcherLayout.switcher.setOnCheckedChangeListener(null)
        binding.bottomItem.messageText.setText(R.string.cloudAccessError)
        binding.ivIconCenter.visibility = View.VISIBLE
        binding.ivIconCenter.animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.zoom_out_slide_onboarding_animation
        )
        binding.titleText.setOnClickListener(NavigationClickListener(this, 1))
        binding.tvNotNow.setOnClickListener { navigate(VaultType.Cloud, Screen.BackupList) }
        binding.leftIcon.setOnClickListener(OnboardingClickListener(binding, this))
        binding.topItem.also { item ->
            item.titleText.setText(R.string.removeAlertBackupRemoved)
            item.undoDeleteText.setOnClickListener(FragmentClickListenerTwo(this, 1))
        }
    }

    override fun onDestroyView() {
        // The activity is told first, while the view still exists; the backup service is cancelled
        // after the base class has torn down the view.
        loadableView.dispatch(OnboardingSecondStepFragment::class)
        super.onDestroyView()
        (viewModel as OnboardingSecondStepViewModel).backupService.cancel()
    }

    override fun observeViewModel(binding: ViewDataBinding) {
        binding as CardActionsBinding
        (viewModel as OnboardingSecondStepViewModel).apply {
            // Seeded synchronously from the stored setting before the IO load starts, so the
            // toggle observer gets a value as soon as it is attached.
            isProcessing.setValue(userSettingsRepository.isBackupEnabled())
            // Runs on the IO dispatcher in the view model's scope, so the load outlives the view
            // and ends only when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                loadOnboardingState(this@apply)
            }
            observeLiveData(isLoading, LoadingStateObserver(this@OnboardingSecondStepFragment))
            observeLiveData(errorMessage, BackupStatusObserver(binding, this@OnboardingSecondStepFragment))
            observeLiveData(networkConnected, BackupEnabledObserver(this@OnboardingSecondStepFragment))
            observeLiveData(navigationEvents, NavigationObserver(this@OnboardingSecondStepFragment))
            observeLiveData(isProcessing, BackupToggleObserver(this@OnboardingSecondStepFragment))
            observeLiveData(backupExists, ButtonEnabledObserver(binding, this@OnboardingSecondStepFragment))
            observeLiveData(lastActionTime, DeleteCountdownObserver(binding, this@OnboardingSecondStepFragment))
        }
    }

    fun updateBackupState(backup: Boolean) {
        // Returns quietly when there is no binding, as after the view is destroyed; a non-null
        // binding of another type would fail the cast.
        val binding = binding as CardActionsBinding? ?: return
        binding.apply {
            // With backup true, "not now" is hidden, the title is enabled and the switch is
            // checked; with false, the reverse.
            tvNotNow.visibility = if (backup) View.GONE else View.VISIBLE
            titleText.isEnabled = backup
            // The listener is detached so that setting the state here does not count as a user toggle
            cloudBackupSwitcherLayout.switcher.setOnCheckedChangeListener(null)
            cloudBackupSwitcherLayout.switcher.isChecked = backup
            cloudBackupSwitcherLayout.switcher.setOnCheckedChangeListener(backupSwitchListener)
        }
    }

    private fun handleGoogleSignInResult(result: ActivityResult) {
        // Any result other than OK, including a cancelled sign-in, counts as a cloud access error
        // without the returned data being read.
        if (result.resultCode == Activity.RESULT_OK) {
            (viewModel as OnboardingSecondStepViewModel)
                    .googleAuth
                    .handleSignInResult(
                            result.data,
                            { (viewModel as OnboardingSecondStepViewModel).onCloudSignedIn() },
                            { (viewModel as OnboardingSecondStepViewModel).onCloudAccessError() }
                    )
        } else {
            (viewModel as OnboardingSecondStepViewModel).onCloudAccessError()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
