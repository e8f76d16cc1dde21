/*
 * Asks the backup service for the remote update icon state and posts it to
 * backupNotificationState, which accepts posts from any thread.
 */
package ui.token.root

import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState

/**
 * Loads the backup updates notification state.
 */
suspend fun TokenListRootViewModel.FetchBackupUpdatesLambda() {
    val serviceViewState: BackupUpdatesNotificationViewState = backupService.getRemoteUpdateIcon()
    backupNotificationState.postValue(serviceViewState)
}
