/*
 * Resumable state for the suspending perform call of UpdatePushTokenUseCaseImpl. Its fields keep
 * the use case, the current token, the token iterator and the last result across suspension
 * points, and label records the point to resume at.
 */
package app.pushtoken2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.fcm_cloud_message.use_cases.UpdatePushTokenUseCaseImpl", f = "UpdatePushTokenUseCaseImpl.kt", l = { 20, 23,
        25 }, m = "perform")
public final class PerformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdatePushTokenUseCaseImpl savedUseCase;
    public String token;
    public Iterator tokenIterator;
    public Object result;
    public int label;
    public final UpdatePushTokenUseCaseImpl this$0;

    public PerformContinuation(final UpdatePushTokenUseCaseImpl useCase,
            final kotlin.coroutines.Continuation<? super PerformContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells perform it is being resumed with this continuation, so it
        // reuses the saved state instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(this);
    }
}
