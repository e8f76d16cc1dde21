/*
 * Pairs a data transfer kind with an optional file Uri; the import password request fills in the
 * picked file.
 */
package com.pelrodor.android.ui.settings.data_transfer

import android.net.Uri

data class DataTransferData constructor(
    @JvmField
    val dataTransferType: DataTransferType,
    @JvmField
    val importFileUri: Uri?
) {

    enum class DataTransferType {
        IMPORT,
        EXPORT_SHARE,
        EXPORT_EXTERNAL_STORAGE
    }
}
