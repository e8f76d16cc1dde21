/*
 * Writes the view model's data to the given Uri; any Exception becomes the generic unknown-error
 * message instead of propagating.
 */
package datatransfer2

import android.net.Uri
import app.strings.StringProvider
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel

internal suspend fun DataTransferViewModel.exportToExternalDirection(uri: Uri) {
    try {
        dataTransferService.saveTokensToDirection(uri, data)
    } catch (e: Exception) {
        errorMessageEvent.value = stringProvider.resolveString(R.string.commonUnknownError)
    }
}
