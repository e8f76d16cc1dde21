/*
 * Backs the cloud backup settings screen by publishing loading, error, dialog, date and state
 * values as LiveData for the view to observe. Turning the switch on starts cloud sign-in and
 * continues in a coroutine once it finishes, while turning it off signs out and marks backup
 * unavailable. refreshBackupState reads the settings and backup service to publish the current
 * state and dates, and sorts failures into a password prompt, a network error or a full
 * cloud-access shutdown. onUploadClicked and loadBackupsForImport compare remote backup counts
 * with local ones so the user can confirm before data is overwritten. The backupUpdatesState field
 * is kept in step with backupState so the current state can be read without observing.
 */
package app.backup2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.BackupRestoreResult
import app.backup.BackupService
import app.categories.CategoriesRepository
import app.exceptions.BackupNotFoundException
import app.exceptions.DecryptionException
import googleauth.GoogleDriveAuth
import app.settings.UserSettingsRepository
import signin.SignInPrompt
import app.state2.FlowProvider
import app.strings.StringProvider
import app.tokens.TokensRepository
import app.livedata.SingleLiveEvent
import app.util.isNetworkError
import com.pelrodor.android.R
import com.pelrodor.android.service.backup_service.BackupUpdatesState
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most work sets LiveData through value, which must happen on the main thread, so coroutines here
 * are launched on Dispatchers.Main.
 */
class BackupInCloudViewModel(
    val stringProvider: StringProvider,
    val cloudRepository: GoogleDriveAuth,
    val backupService: BackupService,
    @JvmField
    val userSettingsRepository: UserSettingsRepository,
    val networkConnectionService: FlowProvider,
    val tokensRepository: TokensRepository,
    val categoriesRepository: CategoriesRepository,
) : ViewModel() {

    /**
     * Set true when an operation starts and cleared in that operation's finally block, so it is
     * reset on success, failure and early return.
     */
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    @JvmField
    val backupPasswordData = SingleLiveEvent<BackupPasswordUiData>()
    @JvmField
    val backupState = MutableLiveData<BackupUpdatesState>()
    /**
     * Holds the local backup time, while lastCloudDate holds the time reported by the cloud.
     */
    val lastBackupDate = MutableLiveData<Date>()
    val lastCloudDate = MutableLiveData<Date>()
    val beCarefulData = SingleLiveEvent<BeCarefulUiData>()
    val switcherEnabled = MutableLiveData<Boolean>()
    @JvmField
    val closeEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the latest launched job; in the sign-in path it first holds the sign-in job and is
     * then replaced by the job started in the callback.
     */
    @JvmField
    var uploadJob: Job? = null
    @JvmField
    var backupUpdatesState: BackupUpdatesState? = null

    /** The restore started from the screen's restore button (OnRestoreClickedCoroutine). */
    @JvmField
    var restoreJob: Job? = null

    /** isLoading for callers that read it through a getter. */
    fun isLoading(): MutableLiveData<Boolean> = isLoading

    /** The backup switch, as its listener names it. */
    fun toggleBackup(checked: Boolean, googleSignInView: SignInPrompt) =
        onBackupSwitcherChanged(checked, googleSignInView)

    /**
     * Must run on the main thread because it assigns LiveData values directly. When backup is
     * turned off it publishes BACKUP_TURNED_OFF and returns without touching the dates, and the
     * finally block still clears isLoading.
     */
    suspend fun refreshBackupState() {
        isLoading.value = true

        try {
            if (!userSettingsRepository.isBackupAvailable()) {
                backupUpdatesState = BackupUpdatesState.BACKUP_TURNED_OFF

                backupState.value = backupUpdatesState

                return
            }

            // The state is fetched first but published only after both dates are read, so a
            // failure while reading them leaves the previous state showing.
            val updatesState = backupService.getUpdatesState()

            // last backup date from local storage
            userSettingsRepository.getLastLocalUpdatesTime()?.let {
                lastBackupDate.value = it
            }

            // last backup date from the cloud
            backupService.getRemoteBackupDate()?.let {
                // The cloud date is also saved as the last viewed remote time before it is shown.
                userSettingsRepository.setLastRemoteViewedUpdatesTime(it)

                lastCloudDate.value = it
            }

            backupState.value = updatesState
            backupUpdatesState = updatesState
        } catch (error: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being handled as
            // a backup error.
            if (error is CancellationException) throw error

            // A decryption failure only asks for the backup password and leaves the backup state
            // as it was.
            if (error is DecryptionException) {
                backupPasswordData.value =
                    BackupPasswordUiData(BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP, null)

                return
            }

            // Any failure that is not a network error turns backup off completely through
            // showCloudAccessError.
            if (!error.isNetworkError()) {
                showCloudAccessError()

                return
            }

            errorMessage.value = stringProvider.getString(R.string.networkError)

            // On a network error, availability is read again, so a user who still has backup
            // enabled sees BACKUP_ERROR_TURNED_ON instead of a disabled switch.
            backupUpdatesState = if (userSettingsRepository.isBackupAvailable()) {
                BackupUpdatesState.BACKUP_ERROR_TURNED_ON
            } else {
                BackupUpdatesState.BACKUP_TURNED_OFF
            }

            backupState.value = backupUpdatesState
        } finally {
            isLoading.value = false
        }
    }

    /**
     * Never sets isLoading to true itself but clears it in finally. The remote backup is read with
     * an empty password, and that empty password is saved only after the read succeeds.
     */
    suspend fun loadBackupsForImport() {
        try {
            val backupResult = backupService.getRemoteBackupFileData("")

            userSettingsRepository.setBackupPassword("")

            val localTokensCount = tokensRepository.getAllTokens().size
            // The category count is the size of the delayed-deleting list minus one, the same
            // formula used in onUploadClicked.
            val localCategoriesCount = categoriesRepository.getDelayedDeletingCategories().size - 1

            val localData = BackupRestoreResult(localTokensCount, localCategoriesCount)

            beCarefulData.value =
                BeCarefulUiData(
                    BeCarefulUiData.BeCarefulScreenType.IMPORT_BACKUP,
                    null,
                    null,
                    localData,
                    backupResult
                )
        } catch (error: Exception) {
            if (error is CancellationException) return

            // Network errors are checked first. A decryption failure here uses the password type
            // for a backup changed by another user, unlike refreshBackupState.
            when {
                error.isNetworkError() -> errorMessage.value = stringProvider.getString(R.string.networkError)

                error is DecryptionException -> {
                    backupPasswordData.value = BackupPasswordUiData(
                        BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP_WAS_CHANGED_BY_ANOTHER_USER,
                        null
                    )
                }

                else -> errorMessage.value = stringProvider.getString(R.string.backupRestoreError)
            }
        } finally {
            isLoading.value = false
        }
    }

    /**
     * postValue can be called from any thread and delivers later. The sign-in callback sets
     * isLoading with value and relies on running on the main thread.
     */
    fun onBackupSwitcherChanged(checked: Boolean, googleSignInView: SignInPrompt) {
        if (checked) {
            isLoading.postValue(true)

            uploadJob = viewModelScope.launch(Dispatchers.Main) {
                cloudRepository.startSignIn(googleSignInView) {
                    isLoading.value = true

                    uploadJob = viewModelScope.launch(Dispatchers.Main) {
                        handleInitializedGoogleClient()
                    }
                }
            }
        } else {
            // Turning the switch off does no network work, so it runs synchronously without a
            // coroutine.
            cloudRepository.signOut()

            userSettingsRepository.setIsBackupAvailable(false)

            backupUpdatesState = BackupUpdatesState.BACKUP_TURNED_OFF

            backupState.postValue(backupUpdatesState)
        }
    }

    /**
     * The remote backup is read with a null password here, while loadBackupsForImport passes an
     * empty string.
     */
    fun onUploadClicked() {
        isLoading.value = true

        uploadJob = viewModelScope.launch(Dispatchers.Main) {
            try {
                val backupResult = backupService.getRemoteBackupFileData(null)

                val localTokensCount = tokensRepository.getAllTokens().size
                val localCategoriesCount = categoriesRepository.getDelayedDeletingCategories().size - 1

                val localData = BackupRestoreResult(localTokensCount, localCategoriesCount)

                beCarefulData.value =
                    BeCarefulUiData(
                        BeCarefulUiData.BeCarefulScreenType.EXPORT_BACKUP,
                        null,
                        null,
                        localData,
                        backupResult
                    )
            } catch (error: Exception) {
                when {
                    error is CancellationException -> return@launch

                    // When the cloud has no backup, the upload runs without a confirmation dialog
                    // and is followed by a refresh. refreshBackupState handles most of its own
                    // errors, so this catch mainly receives upload failures.
                    error is BackupNotFoundException -> {
                        try {
                            backupService.uploadBackup()

                            refreshBackupState()
                        } catch (refreshError: Exception) {
                            if (refreshError is CancellationException) return@launch

                            errorMessage.value = if (refreshError.isNetworkError()) {
                                stringProvider.getString(R.string.networkError)
                            } else {
                                stringProvider.getString(R.string.exportBackupError)
                            }
                        } finally {
                            // isLoading is cleared here, in the outer finally, and inside
                            // refreshBackupState; clearing it more than once has no further
                            // effect.
                            isLoading.value = false
                        }
                    }

                    // The remote data cannot be decrypted, so the confirmation shows the cloud
                    // side as 0 tokens and 0 categories next to the real local counts.
                    error is DecryptionException -> {
                        val localTokensCount = tokensRepository.getAllTokens().size
                        val localCategoriesCount =
                            categoriesRepository.getDelayedDeletingCategories().size - 1

                        beCarefulData.value =
                            BeCarefulUiData(
                                BeCarefulUiData.BeCarefulScreenType.EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA,
                                null,
                                null,
                                BackupRestoreResult(localTokensCount, localCategoriesCount),
                                BackupRestoreResult(0, 0)
                            )
                    }

                    else -> {
                        errorMessage.value = if (error.isNetworkError()) {
                            stringProvider.getString(R.string.networkError)
                        } else {
                            stringProvider.getString(R.string.exportBackupError)
                        }
                    }
                }
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Signs out of the cloud, saves backup as unavailable, publishes BACKUP_TURNED_OFF and shows
     * the cloud access message. It assigns LiveData values directly, so it must be called on the
     * main thread.
     */
    fun showCloudAccessError() {
        cloudRepository.signOut()
        userSettingsRepository.setIsBackupAvailable(false)

        backupUpdatesState = BackupUpdatesState.BACKUP_TURNED_OFF

        backupState.value = backupUpdatesState
        errorMessage.value = stringProvider.getString(R.string.cloudAccessError)
    }
}
