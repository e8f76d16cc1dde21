package com.pelrodor.android.ui.settings.backup_password

import app.settings.UserSettingsRepository
import googleauth.GoogleDriveAuth

// The calls BackupPasswordFragment.canNavigateBack makes, under the names the repositories declare.

/** Leaving a cloud-backup mode signs the Drive account out. */
fun GoogleDriveAuth.disconnect() = signOut()

/** Backup switched off is stored as "no backup available". */
fun UserSettingsRepository.saveBackupEnabled(enabled: Boolean) = setIsBackupAvailable(enabled)
