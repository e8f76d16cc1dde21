/*
 * Finishes setup once the cloud client is ready. When there is no remote backup date, the user is
 * asked to set a backup password. Otherwise the date is stored, the saved password is cleared and
 * the backup is downloaded or inspected. Failures become a password prompt, a network error state
 * or an access error, and the finally block resets isLoading on every path, including the early
 * return.
 */
package app.backup2

import app.exceptions.DecryptionException
import app.util.isNetworkError
import com.pelrodor.android.R
import com.pelrodor.android.service.backup_service.BackupUpdatesState
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData
import java.util.concurrent.CancellationException

internal suspend fun BackupInCloudViewModel.handleInitializedGoogleClient() {
    try {
        val backupInCloudDate = backupService.getRemoteBackupDate()
        if (backupInCloudDate != null) {
            userSettingsRepository.setLastRemoteViewedUpdatesTime(backupInCloudDate)
        } else {
            backupPasswordData.value = BackupPasswordUiData(
                BackupPasswordUiData.BackupPasswordType.SET_PASSWORD_BACKUP, null
            )

            return
        }

        userSettingsRepository.setBackupPassword("")

        // While deletions are still pending, the full download is skipped and only the remote file
        // data is fetched, with a null argument.
        val hasNotDeletedObjects = categoriesRepository.hasPendingDeletion()
        if (!hasNotDeletedObjects) {
            backupService.downloadBackup()
        } else {
            backupService.getRemoteBackupFileData(null)
        }
        userSettingsRepository.setIsBackupAvailable(true)
        refreshBackupState()
    } catch (e: java.lang.Exception) {
        // On cancellation it returns without setting any error or password state.
        if (e is CancellationException) return

        if (e is DecryptionException) {
            backupPasswordData.value = BackupPasswordUiData(
                BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP, null
            )
        } else {
            if (e.isNetworkError()) {
                errorMessage.value = stringProvider.getString(R.string.networkError)

                // The network-error state depends on whether backup was already marked available;
                // for example, true gives BACKUP_ERROR_TURNED_ON and false gives
                // BACKUP_TURNED_OFF.
                val isBackupErrorTurnedOn = userSettingsRepository.isBackupAvailable()
                backupUpdatesState = if (isBackupErrorTurnedOn) {
                    BackupUpdatesState.BACKUP_ERROR_TURNED_ON
                } else {
                    BackupUpdatesState.BACKUP_TURNED_OFF
                }
                backupState.value = backupUpdatesState
            } else {
                showCloudAccessError()
            }
        }
    } finally {
        isLoading.value = false
    }
}
