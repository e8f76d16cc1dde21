/*
 * Sends a FIDO2 public key credential to the push notification's finish URL and reports the result
 * through fields on the view model. Success raises the accept event, while a NotFoundException
 * raises the finish event instead. Any other failure except cancellation puts a localized message
 * into the error field. confirmedLiveData ends false on every path.
 */
package app.confirmoperation

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.pelrodor.android.R
import app.exceptions.NotFoundException
import app.util.isNetworkError
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class PublicKeyCredentialConfirmation(
    private val viewModel: PushNotificationViewModel,
    private val credential: PublicKeyCredential
) {
    suspend operator fun invoke() {
        try {
            val finishUrl = viewModel.pushNotificationData.finishUrl
            viewModel.tokenPushService.verifyCredential(finishUrl, credential)
            viewModel.confirmedLiveData.value = false
            viewModel.acceptEvent.value = Unit
        } catch (exception: Exception) {
            // Coroutine cancellation arrives as this exception type, so no event or error is
            // posted when the caller's scope is cancelled.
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
                                viewModel.stringProvider.resolveString(R.string.confirmOperationAcceptError)
                        }
                    }
                }
            }
        } finally {
            // Runs after success, handled failures and cancellation alike.
            viewModel.confirmedLiveData.value = false
        }
    }
}
