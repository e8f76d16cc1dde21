/*
 * Applies a newly filtered token list. The adapter receives it, the token list shows only when it
 * has items, and the empty-search layout shows only when it has none.
 */
package com.pelrodor.android.ui.search;

import android.view.View;

import java.util.Collection;
import java.util.List;

import app.binding.BaseTokensBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTokensFilteredHandler extends Lambda implements Function1 {
    public final BaseTokensBinding binding;
    public final SearchTokenFragment fragment;

    public SearchTokensFilteredHandler(BaseTokensBinding baseTokensBinding, SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
        this.binding = baseTokensBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        List filteredTokens = (List) obj;
        SearchAdapter searchAdapter = this.fragment.tokensAdapter;
        // The adapter check comes first, so an unset adapter throws even before a null list is
        // noticed.
        if (searchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokensAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(filteredTokens, "filteredTokens");
        searchAdapter.submitTokenList(filteredTokens);
        BaseTokensBinding baseTokensBinding = this.binding;
        View tokensList = baseTokensBinding.tokensList;
        Intrinsics.checkNotNullExpressionValue(tokensList, "rvTokens");
        // With three tokens the list is VISIBLE (0) and the empty layout GONE (8); an empty list
        // gives the reverse, so exactly one of the two shows.
        tokensList.setVisibility(!((Collection) filteredTokens).isEmpty() ? 0 : 8);
        View emptySearchLayout = baseTokensBinding.emptySearchLayout;
        Intrinsics.checkNotNullExpressionValue(emptySearchLayout, "clEmptySearch");
        // true ^ isEmpty equals !isEmpty, so a non-empty list hides this layout.
        emptySearchLayout.setVisibility(true ^ filteredTokens.isEmpty() ? 8 : 0);
        return Unit.INSTANCE;
    }
}
