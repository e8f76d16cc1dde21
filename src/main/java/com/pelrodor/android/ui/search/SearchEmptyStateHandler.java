/*
 * Clears the search results whatever Boolean it receives: the adapter gets an empty list and the
 * empty-search layout is hidden.
 */
package com.pelrodor.android.ui.search;

import java.util.List;

import app.binding.BaseTokensBinding;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchEmptyStateHandler extends Lambda implements Function1 {
    public final BaseTokensBinding binding;
    public final SearchTokenFragment fragment;

    public SearchEmptyStateHandler(BaseTokensBinding baseTokensBinding, SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
        this.binding = baseTokensBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = EmptyList.INSTANCE;
        // The Boolean is never read, so true, false and null all lead to the same result.
        Boolean bool = (Boolean) obj;
        SearchAdapter searchAdapter = this.fragment.tokensAdapter;
        // Calling this before the fragment sets its adapter throws
        // UninitializedPropertyAccessException.
        if (searchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokensAdapter");
            throw null;
        }
        searchAdapter.submitTokenList(list);
        // 8 is View.GONE, so the empty layout takes no space while the list is empty.
        this.binding.emptySearchLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
