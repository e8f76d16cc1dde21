/*
 * Suspending wrapper that only delegates to the view model's refreshBackupState.
 */
package app.backup2

internal suspend fun BackupInCloudViewModel.fetchBackupStateSafely() {
    refreshBackupState()
}
