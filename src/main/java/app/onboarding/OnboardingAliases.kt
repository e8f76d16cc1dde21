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
