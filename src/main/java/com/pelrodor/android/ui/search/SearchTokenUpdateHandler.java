/*
 * Forwards a changed token to the fragment's updateTokenItem, skipping it while the view model's
 * loading flag is TRUE.
 */
package com.pelrodor.android.ui.search;

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTokenUpdateHandler extends Lambda implements Function1 {
    public final SearchTokenFragment fragment;

    public SearchTokenUpdateHandler(SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TokenDataUi tokenDataUpdate = (TokenDataUi) obj;
        // A null token fails here, before the loading flag is read.
        Intrinsics.checkNotNullParameter(tokenDataUpdate, "tokenDataUpdate");
        int positionToRemove = SearchTokenFragment.DEFAULT_VALUE;
        SearchTokenFragment fragment = this.fragment;
        // A null loading value counts as not loading, so the update goes through; an update
        // arriving during loading is discarded, not held for later.
        if (!Intrinsics.areEqual(((SearchTokenViewModel) fragment.getViewModel()).isLoading().getValue(), Boolean.TRUE)) {
            fragment.updateTokenItem(tokenDataUpdate);
        }
        return Unit.INSTANCE;
    }
}
