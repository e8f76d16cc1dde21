package datatransfer2

import com.pelrodor.android.ui.settings.data_transfer.DataTransferData
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel

// DataTransferViewModel's fields under the names the coroutines of this package use.

/** The transfer in progress (DataTransferViewModel.pendingData). */
internal var DataTransferViewModel.dataTransferData: DataTransferData?
    get() = pendingData
    set(value) {
        pendingData = value
    }
