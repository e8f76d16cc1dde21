/*
 * Asks the fragment to remove a token item unless the view model reports that it is loading.
 */
package com.pelrodor.android.ui.search;

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTokenDeleteHandler extends Lambda implements Function1 {
    public final SearchTokenFragment fragment;

    public SearchTokenDeleteHandler(SearchTokenFragment searchTokenFragment) {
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
        // Only an exact TRUE blocks removal; false or a null loading value lets it go ahead, and a
        // blocked removal is dropped, not queued.
        if (!Intrinsics.areEqual(((SearchTokenViewModel) fragment.getViewModel()).isLoading().getValue(), Boolean.TRUE)) {
            fragment.removeTokenItem(tokenDataUpdate);
        }
        return Unit.INSTANCE;
    }
}
