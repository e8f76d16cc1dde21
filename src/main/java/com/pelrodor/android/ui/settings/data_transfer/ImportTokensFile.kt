package com.pelrodor.android.ui.settings.data_transfer

import android.net.Uri
import app.backup.BackupRestoreResult
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import errors.DecryptionException
import errors.InvalidFileException

/**
 * Opens the picked file and, on success, shows a confirmation screen with the current token and
 * category counts before anything is imported.
 */
suspend fun DataTransferViewModel.importTokensFile(
    fileUri: Uri
) {
    try {
        val dataToImport =
            dataTransferService.openTokenSource(fileUri, "")
        beCarefulEvent.k(
            BeCarefulUiData(
                BeCarefulUiData.BeCarefulScreenType.IMPORT_DATA_TRANSFER,
                null,
                null,
                BackupRestoreResult(
                    tokensRepository.getAllTokens().size,
                    categoriesRepository.getDelayedDeletingCategories().size - 1
                ),
                dataToImport,
                BeCarefulUiData.FileToImportData(
                    fileUri,
                    ""
                )
            )
        )
        pendingData = null
        exportUri = null
    } catch (e: Exception) {
        // An invalid file shows an extension error. A decryption failure sends an IMPORT carrying
        // the file Uri to the password request path. Any other exception shows a generic failure.
        when (e) {
            is InvalidFileException -> {
                stringEvent.k(stringProvider.getString(R.string.importTokensErrorFileExtenstionAlert))
            }
            is DecryptionException -> {
                exportDataEvent.j(
                    DataTransferData(
                        DataTransferData.DataTransferType.IMPORT,
                        fileUri
                    )
                )
            }
            else -> {
                stringEvent.k(stringProvider.getString(R.string.importTokensErrorFailedAlert))
            }
        }
    }
}
