/*
 * Chooses what happens when the user cancels setting a backup password, based on the screen's
 * backup password type. For data transfer, the current password is confirmed. For the cloud backup
 * types, it is saved to the cloud. For onboarding, the password is stored, backup is marked
 * available, and then the password is confirmed. Any other type does nothing.
 */
package com.pelrodor.android.ui.settings.backup_password

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType

internal suspend fun BackupPasswordViewModel.onCancelledSettingPasswordByType() {
    val uiData = backupPasswordUiData
    when (uiData.backupPasswordType) {
        BackupPasswordType.SET_PASSWORD_DATA_TRANSFER -> {
            passwordConfirmed.value = password
        }

        BackupPasswordType.SET_INITIAL_PASSWORD_BACKUP,
        BackupPasswordType.CHANGE_BACKUP_PASSWORD,
        BackupPasswordType.SET_PASSWORD_BACKUP,
        -> {
            saveToCloud()
        }

        BackupPasswordType.SET_PASSWORD_BACKUP_ONBOARDING -> {
            // The password is stored and backup flagged before passwordConfirmed changes.
            userSettingsRepository.setBackupPassword(password)
            userSettingsRepository.setIsBackupAvailable(true)
            passwordConfirmed.value = password
        }

        else -> Unit
    }
}
