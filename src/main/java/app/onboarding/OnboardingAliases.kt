package app.onboarding

import app.backup.BackupService
import app.settings.UserSettingsRepository

// Names the onboarding view model calls, mapped to the members BackupService and
// UserSettingsRepository declare.

fun BackupService.observeBackupState() = getDeleteStateFlow()

fun BackupService.getBackupDate() = getRemoteBackupDate()

suspend fun BackupService.verifyBackup(password: String?) = getRemoteBackupFileData(password)

suspend fun BackupService.restoreBackup() = downloadBackup()

suspend fun BackupService.exportBackup() = uploadBackup()

fun UserSettingsRepository.setLastBackupDate(date: java.util.Date) = setLastRemoteViewedUpdatesTime(date)

fun UserSettingsRepository.setBackupEnabled(enabled: Boolean) = setIsBackupAvailable(enabled)

fun UserSettingsRepository.completeOnboarding() = setOnboardingPassed()

fun UserSettingsRepository.isPinEnabled() = isPincodeSet()

fun UserSettingsRepository.markBackupRestored() = setBackupFirstTimeViewed()

fun UserSettingsRepository.isBackupEnabled() = isBackupAvailable()

/** Sign out of the cloud account (the first step clears it when backup was left on). */
fun googleauth.GoogleDriveAuth.clear() = signOut()

/** Leaving the screen: a backup deletion still counting down runs now. */
fun BackupService.cancel() = deleteBackupIfPending()

/** Shows the switch on when backup is on or a backup password was just chosen on the password screen. */
fun loadOnboardingState(viewModel: OnboardingSecondStepViewModel) {
    viewModel.isProcessing.postValue(
        viewModel.userSettingsRepository.isBackupEnabled() || viewModel.backupType != null
    )
}

/** What the Java listeners call as `backupRepository.clearCloudBackup()`. */
class OnboardingCloudBackup(private val cloudRepository: googleauth.GoogleDriveAuth) {
    fun clearCloudBackup() = cloudRepository.signOut()
}

/** What the Java listeners call as `settingsRepository.setBackupEnabled(..)`. */
class OnboardingBackupSettings(private val userSettingsRepository: UserSettingsRepository) {
    fun setBackupEnabled(enabled: Boolean) = userSettingsRepository.setBackupEnabled(enabled)
}
