/*
 * Opens the chosen file with the password and, on success, raises a be-careful event carrying the
 * open result, counts read from the repositories, and the file and password needed to continue,
 * then clears the pending selection. On any Exception, it maps the failure to one of three alert
 * strings.
 */
package datatransfer2

import app.backup.BackupRestoreResult
import app.exceptions.DecryptionException
import app.exceptions.InvalidFileException
import app.strings.StringProvider
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel

internal suspend fun DataTransferViewModel.importWithPassword(password: String) {
    try {
        // fileUri must be set first; a null value throws here and is reported with the generic
        // failure alert.
        val result = dataTransferService.openTokenSource(fileUri!!, password)
        val tokensNumber = tokensRepository.getAllTokens().size
        val requestsNumber =
            categoriesRepository.getDelayedDeletingCategories().size - 1
        val backupRestoreResult = BackupRestoreResult(
            tokensNumber,
            requestsNumber
        )
        beCarefulEvent.value = BeCarefulUiData(
            BeCarefulUiData.BeCarefulScreenType.IMPORT_DATA_TRANSFER,
            null,
            null,
            backupRestoreResult,
            result,
            BeCarefulUiData.BeCarefulImportDataTransferUiData(fileUri!!, password)
        )
        // These are cleared only after the event is set, so a failed attempt keeps fileUri and the
        // data for a retry.
        dataTransferData = null
        fileUri = null
    } catch (e: Exception) {
        // Failures from the open call and from the repository queries both land here.
        val alertResId = when (e) {
            is InvalidFileException -> R.string.importTokensErrorFileExtenstionAlert
            is DecryptionException -> R.string.importTokensErrorFileDataOrPasswordAlert
            else -> R.string.importTokensErrorFailedAlert
        }
        errorMessageEvent.value = stringProvider.resolveString(alertResId)
    }
}
