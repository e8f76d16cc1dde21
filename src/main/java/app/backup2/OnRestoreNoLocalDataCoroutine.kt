/*
 * Restores when there is no local data to keep. It downloads the backup at once and then refreshes
 * the backup state, with no warning step. A decryption failure falls back to loading backups for
 * import, and network errors and other failures show a message. Loading is cleared on every exit.
 */
package app.backup2

import app.exceptions.DecryptionException
import app.util.isNetworkError
import com.pelrodor.android.R
import java.util.concurrent.CancellationException

class OnRestoreNoLocalDataCoroutine(
    private val viewModel: BackupInCloudViewModel
) {
suspend operator fun invoke() {
    try {
        viewModel.apply {
            backupService.downloadBackup()
            viewModel.refreshBackupState()
        }
    } catch (e: Exception) {
        if (e !is CancellationException) {
            viewModel.apply {
                when {
                    e is DecryptionException -> loadBackupsForImport()
                    e.isNetworkError() -> errorMessage.value = stringProvider.getString(R.string.networkError)
                    else -> errorMessage.value = stringProvider.getString(R.string.backupRestoreError)
                }
            }
        }
    } finally {
        viewModel.isLoading.value = false
    }
}
}
