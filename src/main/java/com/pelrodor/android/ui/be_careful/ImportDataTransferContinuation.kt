/*
 * Checks an import file by asking the data transfer service for its token count; only whether that
 * call throws decides the result, with the busy flag cleared first: confirm on success, finish on
 * a network error, an error message otherwise.
 */
package com.pelrodor.android.ui.be_careful

import com.pelrodor.android.R
import app.util.isNetworkError
import java.util.concurrent.CancellationException
import app.strings.StringProvider

internal suspend fun BeCarefulViewModel.importDataTransfer(fileToImportData: BeCarefulUiData.BeCarefulImportDataTransferUiData) {
    try {
        dataTransferService.getTokenCount(
            fileToImportData.fileToImportUri,
            fileToImportData.fileToImportPassword
        )
        isBusy.value = false
        confirmEvent.value = Unit
    } catch (e: Exception) {
        isBusy.value = false
        // Coroutine cancellation arrives as this exception type, so a cancelled import ends
        // quietly.
        if (e is CancellationException) return
        if (e.isNetworkError()) {
            finishEvent.value = Unit
        } else {
            messageEvent.value = stringProvider.getString(
                R.string.importDataTransferError
            )
        }
    }
}
