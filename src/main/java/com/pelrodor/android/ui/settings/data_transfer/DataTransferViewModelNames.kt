package com.pelrodor.android.ui.settings.data_transfer

import android.net.Uri
import datatransfer2.exportToExternalDirection
import datatransfer2.loadPendingExport

// DataTransferViewModel's members under the names the screen of this package uses.

/** The transfer in progress (pendingData). */
internal var DataTransferViewModel.dataTransferData: DataTransferData?
    get() = pendingData
    set(value) {
        pendingData = value
    }

/** The picked file to import (fileUri). */
internal var DataTransferViewModel.exportUri: Uri?
    get() = fileUri
    set(value) {
        fileUri = value
    }

/** Writes the export file, protected by the password in data, into the picked folder. */
internal suspend fun DataTransferViewModel.exportTokensFileExternalStorage(uri: Uri) = exportToExternalDirection(uri)

/** Loads whether there is anything to export. */
internal suspend fun DataTransferViewModel.dataTransferInit() = loadPendingExport()
