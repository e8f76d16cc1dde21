/*
 * Handles a restore request when local data exists. It reads the remote backup's data, counts the
 * local tokens and the delayed-deletion categories, and opens an import-backup warning screen with
 * both sets of data. A network failure or any other error becomes an error message, and a
 * decryption failure switches to loading backups for import. Cancellation produces no message.
 */
package app.backup2

import app.backup.BackupRestoreResult
import app.exceptions.DecryptionException
import app.util.isNetworkError
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import java.util.concurrent.CancellationException

class OnRestoreClickedCoroutine(
    private val viewModel: BackupInCloudViewModel
) {
suspend operator fun invoke() {
    try {
        viewModel.apply {
            val backupRestoreResult = backupService.getRemoteBackupFileData(null)
            val tokensCount = tokensRepository.getAllTokens().size
            // One is subtracted from the size of the delayed-deletion category list, so an empty
            // list gives -1.
            val categoriesCount = categoriesRepository.getDelayedDeletingCategories().size - 1
            val restoreResult = BackupRestoreResult(tokensCount, categoriesCount)
            isLoading.value = false
            beCarefulData.value = BeCarefulUiData(
                screenType = BeCarefulUiData.BeCarefulScreenType.IMPORT_BACKUP,
                localFileData = restoreResult,
                remoteFileData = backupRestoreResult
            )
        }
    } catch (e: Exception) {
        if (e !is CancellationException) {
            viewModel.apply {
                when {
                    e.isNetworkError() -> errorMessage.value = stringProvider.getString(R.string.networkError)
                    e is DecryptionException -> loadBackupsForImport()
                    else -> errorMessage.value = viewModel.stringProvider.getString(R.string.backupRestoreError)
                }
            }
        }
    } finally {
        // Loading is cleared on every exit, including errors and cancellation.
        viewModel.isLoading.value = false
    }
}
}
