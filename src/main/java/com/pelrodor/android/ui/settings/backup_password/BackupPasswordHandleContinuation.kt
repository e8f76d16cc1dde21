/*
 * Sends the backup password screen's confirm action to exactly one ViewModel operation chosen by
 * the password type: file export, cloud save, backup export, import preparation, import,
 * old-password validation, or password update. The data transfer and onboarding "set" types
 * instead publish the entered password to passwordConfirmed. The onboarding type first stores the
 * password and enables backup. Every branch returns right after its single action, and unlisted
 * types return without doing anything.
 */
package com.pelrodor.android.ui.settings.backup_password

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData.BackupPasswordType

internal suspend fun BackupPasswordViewModel.handleBackupPasswordByType() {
    val uiData = backupPasswordUiData
    when (uiData.backupPasswordType) {
        BackupPasswordType.SET_PASSWORD_DATA_TRANSFER -> {
            passwordConfirmed.value = password
            return
        }

        BackupPasswordType.ENTER_PASSWORD_DATA_TRANSFER -> {
            exportToFile()
            return
        }

        BackupPasswordType.SET_PASSWORD_BACKUP -> {
            saveToCloud()
            return
        }

        BackupPasswordType.ENTER_PASSWORD_BACKUP -> {
            exportBackup()
            return
        }

        BackupPasswordType.ENTER_PASSWORD_BACKUP_WAS_CHANGED_BY_ANOTHER_USER -> {
            prepareImport()
            return
        }

        BackupPasswordType.SET_PASSWORD_BACKUP_ONBOARDING -> {
            userSettingsRepository.setBackupPassword(password)
            userSettingsRepository.setIsBackupAvailable(true)
            passwordConfirmed.value = password
            return
        }

        BackupPasswordType.ENTER_PASSWORD_BACKUP_ONBOARDING -> {
            importBackup()
            return
        }

        BackupPasswordType.ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE -> {
            validatePassword()
            return
        }

        // Setting the first password and changing an existing one both go through updatePassword.
        BackupPasswordType.SET_INITIAL_PASSWORD_BACKUP,
        BackupPasswordType.CHANGE_BACKUP_PASSWORD,
        -> {
            updatePassword()
            return
        }

        else -> {
            return
        }
    }
}
