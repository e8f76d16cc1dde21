/*
 * Opens a picked tokens file and, on success, raises a be-careful event that sets the current
 * token and category counts beside the file's contents. An unreadable file, a failure to decrypt
 * and any other failure each become a different event.
 */
package com.pelrodor.android.ui.settings.data_transfer

import android.net.Uri
import app.backup.BackupRestoreResult
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import app.exceptions.DecryptionException
import app.exceptions.InvalidFileException

suspend fun DataTransferViewModel.importTokensFile(
    fileUri: Uri
) {
    try {
        val dataToImport =
            dataTransferService.openTokenSource(fileUri, "")
        beCarefulEvent.setValue(
            BeCarefulUiData(
                BeCarefulUiData.BeCarefulScreenType.IMPORT_DATA_TRANSFER,
                null,
                null,
                BackupRestoreResult(
                    tokensRepository.getAllTokens().size,
                    categoriesRepository.getDelayedDeletingCategories().size - 1
                ),
                dataToImport,
                BeCarefulUiData.BeCarefulImportDataTransferUiData(
                    fileUri,
                    ""
                )
            )
        )
        // The pending state is cleared only after the event is set; if anything above throws,
        // dataTransferData and fileUri keep their values.
        dataTransferData = null
        this.fileUri = null
    } catch (e: Exception) {
        // Catching Exception covers repository failures too, and any type other than the two named
        // here ends in the generic failed alert.
        when (e) {
            is InvalidFileException -> {
                errorMessageEvent.setValue(stringProvider.getString(R.string.importTokensErrorFileExtenstionAlert))
            }
            is DecryptionException -> {
                passwordRequestEvent.setValue(
                    DataTransferData(
                        DataTransferData.DataTransferType.IMPORT,
                        fileUri
                    )
                )
            }
            else -> {
                errorMessageEvent.setValue(stringProvider.getString(R.string.importTokensErrorFailedAlert))
            }
        }
    }
}
