package app.confirmoperation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch form of RejectConfirmationCoroutine for the merged Java click listener: a
 * `suspend (CoroutineScope) -> Unit` built from the view model and the unused completion of the R8
 * lambda.
 */
class RejectConfirmationTask(
    private val viewModel: PushNotificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RejectConfirmationCoroutine(viewModel)()
}
