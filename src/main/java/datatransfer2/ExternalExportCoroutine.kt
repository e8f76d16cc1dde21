package datatransfer2

import android.net.Uri
import app.resources.resolveString
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel

internal suspend fun DataTransferViewModel.exportToExternalDirection(uri: Uri) {
    try {
        // Any failure, including a bad uri, becomes a generic error message; nothing is rethrown.
        dataTransferService.saveTokensToDirection(uri, lastInput)
    } catch (e: Exception) {
        stringEvent.value = stringProvider.resolveString(R.string.commonUnknownError)
    }
}
