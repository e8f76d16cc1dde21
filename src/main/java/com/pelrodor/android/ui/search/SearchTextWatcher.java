/*
 * Watches the search text. After each change it shows or hides the clear icon and restarts a 300
 * ms delay before the fragment's searchViewListener runs on handler2.
 */
package com.pelrodor.android.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.BaseTokensBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final BaseTokensBinding binding;
    public final SearchTokenFragment fragment;

    public SearchTextWatcher(BaseTokensBinding baseTokensBinding, SearchTokenFragment searchTokenFragment) {
        this.binding = baseTokensBinding;
        this.fragment = searchTokenFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        View icClearSearch = this.binding.clearSearchIcon;
        Intrinsics.checkNotNullExpressionValue(icClearSearch, "icClearSearch");
        // 0 is VISIBLE and 8 is GONE, so the icon shows only while the text is non-empty.
        icClearSearch.setVisibility(String.valueOf(editable).length() > 0 ? 0 : 8);
        SearchTokenFragment fragment = this.fragment;
        // Removing the pending callback before posting means only the last change within 300 ms
        // runs it; edits at 0, 100 and 200 ms run it once, at 500 ms.
        fragment.handler2.removeCallbacks(fragment.searchViewListener);
        fragment.handler2.postDelayed(fragment.searchViewListener, 300L);
    }

    /**
     * Left empty, since all the work happens in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
