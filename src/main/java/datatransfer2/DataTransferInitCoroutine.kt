/*
 * Sets hasPendingExport from whether a categories deletion is pending.
 */
package datatransfer2

import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel

internal suspend fun DataTransferViewModel.loadPendingExport() {
    hasPendingExport = categoriesRepository.hasPendingDeletion()
}
