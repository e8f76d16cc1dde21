package app.pushtoken2;

import java.util.Iterator;

import q9.e_2;

@e_2(c = "com.pelrodor.android.fcm_cloud_message.use_cases.UpdatePushTokenUseCaseImpl", f = "UpdatePushTokenUseCaseImpl.kt", l = { 20, 23,
        25 }, m = "perform")
public final class PerformContinuation extends q9.c_2 {
    public UpdatePushTokenUseCaseImpl savedUseCase;
    public String token;
    public Iterator tokenIterator;
    public Object result;
    public int label;
    public final UpdatePushTokenUseCaseImpl this$0;

    public PerformContinuation(final UpdatePushTokenUseCaseImpl useCase,
            final o9.d_2<? super PerformContinuation> completion) {
        super((o9.d_2) completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(this);
    }
}
