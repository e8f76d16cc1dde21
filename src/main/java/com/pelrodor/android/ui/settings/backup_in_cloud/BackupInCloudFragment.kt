/*
 * Runs the cloud backup settings screen. bindViews tints the backup switch, attaches click
 * handlers to the toolbar and rows, and registers five fragment-result keys on the parent fragment
 * manager. bindObservers seeds switcherEnabled from the stored backup password, starts the
 * internet subscription in the view model scope, and binds nine LiveData values to updaters,
 * navigators and dialogs. Google sign-in goes out through signInLauncher and returns in
 * handleGoogleSignInResult. The private helpers at the end map the names used here onto binding,
 * repository, host and fragment-manager calls.
 */
package com.pelrodor.android.ui.settings.backup_in_cloud

import app.confirmoperation.FragmentClickListener
import app.confirmoperation.FragmentClickListenerTwo as RowClickListener
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.backup2.BackupErrorHandler
import app.backup2.BackupInCloudViewModel
import app.backup2.BackupPasswordNavigator
import app.backup2.BackupResultListener
import app.backup2.BackupStateObserver
import app.backup2.BeCarefulNavigator
import app.backup2.ConfirmBackupAction
import app.backup2.DateTimeUpdater
import app.backup2.EmptyBundleListener
import app.backup2.EmptyRequestListener
import app.backup2.LoadingObserver
import app.backup2.LocalDateTimeUpdater
import app.backup2.PasswordButtonTextUpdater
import app.backup2.PasswordChangeProhibitedDialog
import app.backup2.PasswordRequestListener
import app.backup2.PasswordResultHandler
import app.backup2.ReloadAction
import app.backup2.StatusTextUpdater
import app.ui2.BaseFragment
import app.ui2.FragmentController as SettingsRootView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.pelrodor.android.R
import app.binding.ToolbarScreenBinding2 as FragmentBackupInCloudBinding
import app.ui.observeLiveData
import app.ui.tintSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.ClickListenerSet4 as ActionClickListener
import app.listeners.BottomActionClickListener
import app.listeners.NavigationClickListener
import app.listeners.ClickListenerSet5 as OptionClickListener
import app.onboarding.SwitchCheckedListener
import androidx.fragment.app.Fragment
import signin.SignInPrompt

class BackupInCloudFragment : BaseFragment<ViewDataBinding, BackupInCloudViewModel>(), SignInPrompt {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_backup_in_cloud

    override fun bindViews(binding: ViewDataBinding) {
        with(binding as FragmentBackupInCloudBinding) {
            tintSwitch(cloudBackupSwitcherLayout.switcher)
            // Each back press builds a new ReloadAction and invokes it.
            toolbar.onBackClick = { ReloadAction(this@BackupInCloudFragment).invoke() }
            nextButton.setOnItemClickListener(ActionClickListener(this@BackupInCloudFragment, 2))
            titleView.setOnClickListener(BottomActionClickListener(this@BackupInCloudFragment, 1))
            subtitleView.setOnClickListener(NavigationClickListener(this@BackupInCloudFragment, 2))
            hintView.setOnClickListener(OptionClickListener(this@BackupInCloudFragment, 2))
            errorView.setOnClickListener(FragmentClickListener(this@BackupInCloudFragment, 1))
            valueView.setOnClickListener(RowClickListener(this@BackupInCloudFragment, 2))
            // Each key gets one listener per bindViews call. A later registration for the same key
            // replaces the earlier listener on the parent manager.
            FragmentResults.setFragmentResultListener(
                this@BackupInCloudFragment,
                "set_initial_password_for_backup_request_key",
                PasswordRequestListener(this@BackupInCloudFragment)
            )
            FragmentResults.setFragmentResultListener(
                this@BackupInCloudFragment,
                "set_password_for_backup_request_key",
                EmptyRequestListener.instance
            )
            FragmentResults.setFragmentResultListener(
                this@BackupInCloudFragment,
                "change_backup_password_request_key",
                PasswordResultHandler(this@BackupInCloudFragment)
            )
            FragmentResults.setFragmentResultListener(
                this@BackupInCloudFragment,
                "enter_password_for_backup_request_key",
                EmptyBundleListener.instance
            )
            FragmentResults.setFragmentResultListener(
                this@BackupInCloudFragment,
                "upload_restore_backup_request_key",
                BackupResultListener(this@BackupInCloudFragment)
            )
        }
    }

    override fun bindObservers(binding: ViewDataBinding) {
        binding as FragmentBackupInCloudBinding
        val backupViewModel = viewModel as BackupInCloudViewModel

        backupViewModel.run {
            val backupPassword = userSettingsRepository.getBackupPassword()
            // A null, empty or blank stored password, such as "  ", turns the switcher off; any
            // other text turns it on.
            switcherEnabled.value = !backupPassword.isNullOrBlank()
            userSettingsRepository.getLastBackupDate()
            userSettingsRepository.getLastCloudDate()
            // The subscription is launched in viewModelScope on the main dispatcher, so it follows
            // the view model's lifetime rather than the view's.
            viewModelScope.launch(Dispatchers.Main) {
                subscribeInternetCoroutine(backupViewModel)
            }
        }

        observeLiveData(this, backupViewModel.errorMessage, StatusTextUpdater(binding, this))
        observeLiveData(this, backupViewModel.backupPasswordData, BackupPasswordNavigator(this))
        observeLiveData(this, backupViewModel.backupState, BackupStateObserver(binding, this))
        observeLiveData(this, backupViewModel.lastBackupDate, LocalDateTimeUpdater(binding))
        observeLiveData(this, backupViewModel.lastCloudDate, DateTimeUpdater(binding, this))
        observeLiveData(this, backupViewModel.isLoading, LoadingObserver(this))

        observeLiveData(this, backupViewModel.switcherEnabled, PasswordButtonTextUpdater(binding, this))
        observeLiveData(this, backupViewModel.closeEvent, PasswordChangeProhibitedDialog(this))
        observeLiveData(this, backupViewModel.beCarefulData, BeCarefulNavigator(this))
    }

    /**
     * Created once with the fragment, and reattached by updateBackupSwitch after each programmatic
     * change.
     */
    val cloudSwitchListener = SwitchCheckedListener(this, 1)

    /**
     * Resolved on first use, which must come after the fragment is attached. A host activity that
     * is not a FragmentController throws ClassCastException here.
     */
    val rootView: SettingsRootView by lazy { requireActivity() as SettingsRootView }

    /** The host's loading and banner calls under the names the Java listeners use. */
    val settingsRootView: app.backup2.BackupScreenHost
        get() = app.backup2.BackupScreenHost(rootView)

    /**
     * The host is told that this fragment class is going away before super tears down the view.
     */
    override fun onDestroyView() {
        rootView.onFragmentDestroyed(BackupInCloudFragment::class)

        super.onDestroyView()
    }

    /**
     * Nothing happens when the binding is gone. The listener is removed before isChecked is set,
     * so this programmatic change never reaches cloudSwitchListener. It is restored afterwards so
     * user taps still do.
     */
    fun updateBackupSwitch(isChecked: Boolean) {
        (binding as FragmentBackupInCloudBinding?)?.cloudBackupSwitcherLayout?.switcher?.let { switchView ->
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = isChecked
            switchView.setOnCheckedChangeListener(cloudSwitchListener)
        }
    }

    /**
     * Only RESULT_OK goes on to the repository, with ConfirmBackupAction and BackupErrorHandler as
     * its success and error callbacks. A cancelled or failed sign-in clears isLoading and shows
     * the cloud access error.
     */
    private fun handleGoogleSignInResult(result: ActivityResult) {
        val backupViewModel = viewModel as BackupInCloudViewModel
        if (result.resultCode == Activity.RESULT_OK) {
            backupViewModel.cloudRepository.handleSignInResult(
                result.data,
                ConfirmBackupAction(backupViewModel, this),
                handler = BackupErrorHandler(backupViewModel)
            )
        } else {
            backupViewModel.run {
                isLoading.value = false
                showCloudAccessError()
            }
        }
    }

    /**
     * This is a property initializer because AndroidX requires registerForActivityResult before
     * the fragment is created. Registering from a click or a later callback throws
     * IllegalStateException.
     */
    val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleGoogleSignInResult
    )

    /**
     * Starts the sign-in activity through the launcher, then passes 0 and 0 to
     * overridePendingTransition so no transition animation plays.
     */
    override fun onGoogleSignIn(client: GoogleSignInClient) {
        val signInIntent = client.signInIntent
        signInLauncher.launch(signInIntent)
        requireActivity().overridePendingTransition(0, 0)
    }
}

/**
 * Forwards the destroyed fragment's class to the host's dispatch.
 */
private fun SettingsRootView.onFragmentDestroyed(viewClass: kotlin.reflect.KClass<*>) = dispatch(viewClass)

/**
 * The backup switch row is the binding's switchButton.
 */
private val FragmentBackupInCloudBinding.cloudBackupSwitcherLayout get() = switchButton

private fun app.binding.BaseActionBinding.setOnItemClickListener(listener: android.view.View.OnClickListener) =
    setClickHandler(listener)

/**
 * The last backup date is the repository's last local updates time.
 */
private fun app.settings.UserSettingsRepository.getLastBackupDate() = getLastLocalUpdatesTime()

/**
 * The last cloud date is the repository's last remote viewed updates time.
 */
private fun app.settings.UserSettingsRepository.getLastCloudDate() = getLastRemoteViewedUpdatesTime()

/**
 * Builds a SubscribeInternetCoroutine for the view model and suspends until its invoke returns.
 */
private suspend fun subscribeInternetCoroutine(viewModel: BackupInCloudViewModel) =
    app.backup2.SubscribeInternetCoroutine(viewModel).invoke()

/**
 * Adapts callbacks that return Any? to the Unit-returning ones GoogleDriveAuth takes, discarding
 * their return values.
 */
private fun googleauth.GoogleDriveAuth.handleSignInResult(
    data: Intent?,
    onSuccess: () -> Any?,
    handler: (Exception) -> Any?
) = handleSignInResult(data, { onSuccess(); Unit }, { error: Exception -> handler(error); Unit })

/** Fragment results through the fragment's parent manager (fragment-ktx's setFragmentResultListener). */
private object FragmentResults {
    // The fragment is the lifecycle owner, so results arrive only while it is at least STARTED,
    // and the listener is cleared when the fragment is destroyed. The wrapped listener's return
    // value is ignored.
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, android.os.Bundle) -> Any?) =
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }
}
