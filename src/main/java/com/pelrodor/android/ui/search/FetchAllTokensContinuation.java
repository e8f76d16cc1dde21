/*
 * Carries the suspended state of a SearchTokenViewModel coroutine between resumptions. The fields
 * keep the locals that must outlive a suspension, and label marks where to resume. invokeSuspend
 * stores the delivered result and calls buildSearchItems again with this same object, so that call
 * can continue from its saved state.
 */
package com.pelrodor.android.ui.search;

import com.pelrodor.android.repositories.categories.CategoryData;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.search.SearchTokenViewModel", f = "SearchTokenViewModel.kt", l = {111, 116, 122}, m = "fetchAllTokens")
public final class FetchAllTokensContinuation extends ContinuationImpl {
    public SearchTokenViewModel savedViewModel;
    public Object savedValue;
    public List tokens;
    public Iterator categoryIterator;
    public CategoryData category;
    public SearchTokenViewModel targetViewModel;
    public Object result;
    // Resume point. invokeSuspend ORs in Integer.MIN_VALUE, so after any resumption the value is
    // negative.
    public int label;
    public final SearchTokenViewModel viewModel;

    // completion is handed to ContinuationImpl as the continuation to resume once the whole
    // suspended call finishes.
    public FetchAllTokensContinuation(SearchTokenViewModel viewModel, Continuation<? super FetchAllTokensContinuation> completion) {
        super((Continuation)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildSearchItems((Continuation)this);
    }
}
