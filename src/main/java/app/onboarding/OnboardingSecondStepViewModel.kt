/*
 * Drives the second onboarding step, where the user links a Google Drive account and then either
 * sets a password for a new backup or restores an existing one. toggleGoogleSignIn signs in and
 * then, on an IO coroutine, asks the backup service for a backup date. That answer sets backupType
 * and picks whether the password screen opens to set or to enter a password. onContinueClicked
 * later reads backupType and the stored password, then exports, restores or only saves settings
 * before posting the next navigation. Progress, errors and navigation leave through LiveData and
 * single-shot events, mostly posted from background threads.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import signin.SignInPrompt
import app.backup.BackupService
import app.categories.CategoriesRepository
import app.exceptions.DecryptionException
import app.livedata.SingleLiveEvent
import app.util.isNetworkError
import app.fcm.token.TokenTransferService as PreferenceStore
import app.settings.UserSettingsRepository
import app.state2.FlowProvider
import app.strings.StringProvider
import app.usecase.EnterAppUseCase
import com.pelrodor.android.R
import com.pelrodor.android.ui.onboarding.seconds_step.BackupType
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData
import googleauth.GoogleDriveAuth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnboardingSecondStepViewModel(
    private val stringProvider: StringProvider,
    private val cloudRepository: GoogleDriveAuth,
    val backupService: BackupService,
    val userSettingsRepository: UserSettingsRepository,
    networkConnectionService: FlowProvider,
    private val cloudMessagesManager: PreferenceStore,
    private val categoriesRepository: CategoriesRepository,
    private val enterAppUseCase: EnterAppUseCase
) : ViewModel() {

    /**
     * Built with asLiveData, so the connection flow is collected only while an observer is active.
     */
    @JvmField val networkConnected = networkConnectionService.flow().asLiveData()

    /**
     * Follows the service's observed backup state, separately from the one-time getBackupDate
     * check made after sign-in.
     */
    val backupExists = backupService.observeBackupState().asLiveData()

    /**
     * The sign-in check, export and restore each set this back to false both when they succeed and
     * when they fail.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>()

    /**
     * Holds text already resolved through stringProvider, either networkError or a step-specific
     * error string.
     */
    val errorMessage = SingleLiveEvent<String>()

    @JvmField val navigationEvents = SingleLiveEvent<OnboardingNavigation>()

    val timestampEvent = SingleLiveEvent<Long>()

    /**
     * True once an existing backup was found and verified; cleared on failure, on switching backup
     * off and on cloud access errors.
     */
    @JvmField val isProcessing = MutableLiveData<Boolean>()

    /**
     * SET_NEW when the cloud has no backup date and ENTER_EXISTED when it has one; while null,
     * onContinueClicked does nothing.
     */
    @JvmField var backupType: BackupType? = null

    /**
     * Starts empty; export, restore and the no-export path of onContinueClicked save this value as
     * the backup password.
     */
    @JvmField var backupPassword: String = ""
    /**
     * Holds the latest backup-check coroutine; if it is cancelled, the spinners are cleared and no
     * error is posted.
     */
    @JvmField var signInJob: Job? = null

    /**
     * Private alias that reads and writes backupPassword, so both names always hold the same
     * value.
     */
    private var password: String
        get() = backupPassword
        set(value) { backupPassword = value }

    // Members the fragment and the Java listeners of this screen use.
    @JvmField var continueJob: Job? = null
    /**
     * Wraps the same GoogleDriveAuth instance this view model uses for sign-in and sign-out.
     */
    @JvmField val backupRepository = OnboardingCloudBackup(cloudRepository)
    @JvmField val settingsRepository = OnboardingBackupSettings(userSettingsRepository)
    val googleAuth: GoogleDriveAuth get() = cloudRepository
    /** Milliseconds left before a backup deletion runs (the 5-s undo countdown). */
    val lastActionTime = backupService.getProgress().asLiveData()

    /** Sign-in finished in the Google screen: the account is now known, so the backup checks run. */
    fun onCloudSignedIn() = toggleGoogleSignIn(true, object : SignInPrompt {
        // If the sign-in client asks for the interactive prompt at this point, it is not shown;
        // the call is reported as a cloud access error instead.
        override fun launchSignIn(client: GoogleSignInClient) = onCloudAccessError()
    })

    fun undoDeleteBackup() = backupService.undoDeleteBackup()

    /**
     * Checked true signs in and checks for a backup; checked false signs out and turns backup off.
     */
    fun toggleGoogleSignIn(checked: Boolean, googleSignInView: SignInPrompt) {
        if (checked) {
            // Set with value, so the checked branch must run on the main thread; the later updates
            // use postValue because they run on IO.
            isLoading.value = true
            cloudRepository.startSignIn(googleSignInView) {
                // Starts only when startSignIn calls its callback, and the job is kept in
                // signInJob.
                signInJob = viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val backupExists = backupService.getBackupDate()
                        // Despite its name, this holds the backup date; null means no backup was
                        // found.
                        if (backupExists == null) {
                            // No backup in the cloud yet, so a new password has to be set
                            backupType = BackupType.SET_NEW
                            isLoading.postValue(false)
                            navigationEvents.postValue(
                                OnboardingNavigation.BackupPasswordNavigation(
                                    BackupPasswordUiData.BackupPasswordType.SET_PASSWORD_BACKUP_ONBOARDING
                                )
                            )
                            return@launch
                        }
                        // The date is saved before verification, so it stays stored even if
                        // verifyBackup then throws.
                        userSettingsRepository.setLastBackupDate(backupExists)
                        // Verifies with a null password; a DecryptionException thrown here sends
                        // the user to enter the backup password instead of showing an error.
                        backupService.verifyBackup(null)
                        backupType = BackupType.ENTER_EXISTED
                        userSettingsRepository.setBackupEnabled(true)
                        isProcessing.postValue(true)
                        isLoading.postValue(false)
                    } catch (e: Exception) {
                        isLoading.postValue(false)
                        isProcessing.postValue(false)
                        // Cancellation stays silent: the spinners are cleared, but no message or
                        // navigation is posted.
                        if (e is CancellationException) return@launch
                        // The existing backup can't be read without its password
                        if (e is DecryptionException) {
                            navigationEvents.postValue(
                                OnboardingNavigation.BackupPasswordNavigation(
                                    BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP_ONBOARDING
                                )
                            )
                        } else {
                            // A network failure keeps the account signed in so the user can retry;
                            // any other failure signs out and reports cloud access.
                            val messageId = if (e.isNetworkError()) {
                                R.string.networkError
                            } else {
                                cloudRepository.signOut()
                                R.string.cloudAccessError
                            }
                            errorMessage.postValue(stringProvider.getString(messageId))
                        }
                    }
                }
            }
        } else {
            // Leaves backupType as it was, so a later continue still follows the earlier check.
            cloudRepository.signOut()
            userSettingsRepository.setBackupEnabled(false)
            isProcessing.postValue(false)
        }
    }

    /**
     * The password is saved before the restore call, and backup is enabled and onboarding
     * completed only after the restore returns without throwing.
     */
    private suspend fun restoreBackup() {
        isLoading.postValue(true)
        try {
            userSettingsRepository.setBackupPassword(password)
            backupService.restoreBackup()
            userSettingsRepository.setBackupEnabled(true)
            userSettingsRepository.completeOnboarding()
            isLoading.postValue(false)
            // Chooses the next screen here: with a PIN set, PIN entry comes next; otherwise cloud
            // messages are enabled and enterAppUseCase runs before the token list event is posted.
            navigationEvents.postValue(
                if (userSettingsRepository.isPinEnabled()) {
                    OnboardingNavigation.EnterPinNavigation.INSTANCE
                } else {
                    cloudMessagesManager.setEnabled(true)
                    enterAppUseCase.execute()
                    OnboardingNavigation.ToTokenListNavigation.INSTANCE
                }
            )
        } catch (e: Exception) {
            isLoading.postValue(false)
            // Cancellation only clears the spinner and posts no message.
            if (e is CancellationException) return
            val messageId = if (e.isNetworkError()) {
                R.string.networkError
            } else {
                R.string.backupRestoreError
            }
            errorMessage.postValue(stringProvider.getString(messageId))
        }
    }

    /**
     * Same sequence as restoreBackup, but it uploads local data and reports exportBackupError on
     * failures that are not network errors.
     */
    private suspend fun exportBackup() {
        isLoading.postValue(true)
        try {
            userSettingsRepository.setBackupPassword(password)
            backupService.exportBackup()
            userSettingsRepository.setBackupEnabled(true)
            userSettingsRepository.completeOnboarding()
            isLoading.postValue(false)
            navigationEvents.postValue(
                if (userSettingsRepository.isPinEnabled()) {
                    OnboardingNavigation.EnterPinNavigation.INSTANCE
                } else {
                    cloudMessagesManager.setEnabled(true)
                    enterAppUseCase.execute()
                    OnboardingNavigation.ToTokenListNavigation.INSTANCE
                }
            )
        } catch (e: Exception) {
            isLoading.postValue(false)
            if (e is CancellationException) return
            val messageId = if (e.isNetworkError()) {
                R.string.networkError
            } else {
                R.string.exportBackupError
            }
            errorMessage.postValue(stringProvider.getString(messageId))
        }
    }

    /**
     * Runs on IO and branches on backupType and on whether categories have a pending deletion.
     */
    fun onContinueClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            when (backupType) {
                BackupType.SET_NEW -> {
                    // For a new backup, a pending deletion forces an immediate export; otherwise
                    // only the password and the enabled flag are saved and the third step follows.
                    if (categoriesRepository.hasPendingDeletion()) {
                        exportBackup()
                    } else {
                        userSettingsRepository.setBackupPassword(password)
                        userSettingsRepository.setBackupEnabled(true)
                        navigationEvents.postValue(OnboardingNavigation.ToThirdStepNavigation.INSTANCE)
                    }
                }
                BackupType.ENTER_EXISTED -> {
                    // For an existing backup with a pending deletion, nothing is downloaded: the
                    // backup is marked restored, onboarding is completed and the app is entered
                    // directly.
                    if (categoriesRepository.hasPendingDeletion()) {
                        userSettingsRepository.markBackupRestored()
                        userSettingsRepository.completeOnboarding()
                        userSettingsRepository.setBackupPassword(password)
                        userSettingsRepository.setBackupEnabled(true)
                        enterAppUseCase.execute()
                        navigationEvents.postValue(OnboardingNavigation.ToTokenListNavigation.INSTANCE)
                    } else {
                        restoreBackup()
                    }
                }
                // The tap is ignored while no backup type has been chosen.
                null -> Unit
            }
        }
    }

    /**
     * Posts the message with value rather than postValue, so callers must be on the main thread;
     * it also turns backup off so the setting does not stay on without cloud access.
     */
    fun onCloudAccessError() {
        isLoading.postValue(false)
        isProcessing.postValue(false)
        userSettingsRepository.setBackupEnabled(false)
        errorMessage.value = stringProvider.getString(R.string.cloudAccessError)
    }

    companion object {
        /** Entry points of the decompiled continuations DownloadBackupContinuation / UploadBackupContinuation. */
        @JvmStatic
        suspend fun downloadBackup(viewModel: OnboardingSecondStepViewModel) = viewModel.restoreBackup()

        /**
         * Static entry so Java code can start the export; like downloadBackup, it must be called
         * from a coroutine.
         */
        @JvmStatic
        suspend fun uploadBackup(viewModel: OnboardingSecondStepViewModel) = viewModel.exportBackup()
    }
}
