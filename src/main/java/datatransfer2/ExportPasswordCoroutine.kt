/*
 * Builds a tokens file from the password, named with the current local time, and publishes it
 * through shareFileEvent for sharing.
 */
package datatransfer2

import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun DataTransferViewModel.exportWithPassword(password: String) {
    // The pattern uses only digits, dashes and one underscore, with no slash or colon.
    val currentDataTime =
        SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.getDefault()).format(Date())
    val file = dataTransferService.createTokensFile(password, currentDataTime)
    shareFileEvent.value = file
}
