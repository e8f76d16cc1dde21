/*
 * Holds the suspended state of a TokenListRootViewModel suspending call: timer and result carry
 * values between resumptions. When resumed, invokeSuspend stores the result, sets the sign bit of
 * state, and re-enters updateTokenCategories with this object.
 */
package ui.token.root;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sync.TokenRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.token.root.TokenListRootViewModel", f = "TokenListRootViewModel.kt", l = 130, m = "startTokensTimer")
public final class StartTokensTimerContinuation extends ContinuationImpl {
    public TokenRepository timer;
    public Object result;
    public int state;
    public final TokenListRootViewModel viewModel;

    public StartTokensTimerContinuation(TokenListRootViewModel tokenListRootViewModel, Continuation<? super StartTokensTimerContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = tokenListRootViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // The sign bit marks this object as resuming, so the called method can take its state from
        // it instead of starting fresh.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.updateTokenCategories(this);
    }
}
