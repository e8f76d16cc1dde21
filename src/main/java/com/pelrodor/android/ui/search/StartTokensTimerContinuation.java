/*
 * Coroutine continuation for a suspend method of SearchTokenViewModel. When resumed, it keeps the
 * result and calls syncTokens again with itself, so that method carries on from its saved label.
 */
package com.pelrodor.android.ui.search;

import app.sync.TokenRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.search.SearchTokenViewModel", f = "SearchTokenViewModel.kt", l = {222}, m = "startTokensTimer")
public final class StartTokensTimerContinuation extends ContinuationImpl {
    public TokenRepository tokenTimerHolder;
    public Object result;
    public int labelState;
    public final SearchTokenViewModel viewModel;

    public StartTokensTimerContinuation(SearchTokenViewModel viewModel, Continuation<? super StartTokensTimerContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label is the Kotlin coroutine marker that this continuation
        // is being resumed rather than newly created.
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.syncTokens(this);
    }
}
