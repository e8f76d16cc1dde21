package app.network.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import nc.n0

// Suspends and resumes with the exception after a dispatch, so it is thrown from a later frame
suspend fun suspendAndThrow(
    ex: Exception,
) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        n0.a.G0(continuation.context, Runnable {
            // Resuming through intercepted() delivers the exception on the context's dispatcher.
            continuation.intercepted().resumeWithException(ex)
        })
        // This marker means the call has not finished yet. It continues only when the runnable
        // resumes it.
        COROUTINE_SUSPENDED
    }
}
