/*
 * Sends the push code to the notification's cancel URL and reports the result through the view
 * model, using the same error mapping as the credential confirmation. Success raises the reject
 * event, and a NotFoundException raises the finish event. Other failures post a localized message,
 * with a reject-specific message as the fallback.
 */
package app.confirmoperation

import com.pelrodor.android.R
import app.exceptions.NotFoundException
import app.util.isNetworkError
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class RejectConfirmationCoroutine(
    private val viewModel: PushNotificationViewModel
) {
    suspend operator fun invoke() {
        try {
            val cancelUrl = viewModel.pushNotificationData.cancelUrl
            viewModel.tokenPushService.sendPushCode(cancelUrl)
            viewModel.rejectEvent.value = Unit
        } catch (exception: Exception) {
            // Cancellation is caught but posts nothing, so the screen gets no error after its
            // scope ends.
            if (exception !is CancellationException) {
                when (exception) {
                    is NotFoundException -> {
                        viewModel.finishEvent.value = Unit
                    }
                    else -> {
                        if (exception.isNetworkError()) {
                            viewModel.errorLiveData.value =
                                viewModel.stringProvider.resolveString(R.string.networkError)
                        } else if (exception is SocketTimeoutException) {
                            viewModel.errorLiveData.value =
                                viewModel.stringProvider.resolveString(R.string.networkTimeoutError)
                        } else {
                            viewModel.errorLiveData.value =
                                viewModel.stringProvider.resolveString(R.string.confirmOperationRejectError)
                        }
                    }
                }
            }
        } finally {
            // Clears the confirmed flag whether the request succeeded, failed or was cancelled.
            viewModel.confirmedLiveData.value = false
        }
    }
}
