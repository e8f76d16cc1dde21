/*
 * Runs when the token dropdown popup closes. It resets the view model's loading flag, clears the
 * adapter's selected position and removes the scroll listeners from the token list.
 */
package com.pelrodor.android.ui.search;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseTokensBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SearchTokenFragment fragment;

    public SearchPopupDismissListener(SearchTokenFragment searchTokenFragment) {
        this.fragment = searchTokenFragment;
    }

    @Override
    public final void onDismiss() {
        int positionToRemove = SearchTokenFragment.DEFAULT_VALUE;
        SearchTokenFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Boolean bool = ((SearchTokenViewModel) fragment.getViewModel()).isLoading().getValue();
        // The loading LiveData must already hold a value, and null throws here.
        Intrinsics.checkNotNull(bool);
        // Writes false only when the flag was true, so observers get no new value when loading was
        // already off.
        if (bool.booleanValue()) {
            ((SearchTokenViewModel) fragment.getViewModel()).isLoading().setValue(Boolean.FALSE);
        }
        SearchAdapter searchAdapter = fragment.tokensAdapter;
        if (searchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokensAdapter");
            throw null;
        }
        searchAdapter.selectedPosition = null;
        // Rebinds every row so the cleared selection reaches whichever row was selected.
        searchAdapter.notifyDataSetChanged();
        BaseTokensBinding binding = (BaseTokensBinding) fragment.getBinding();
        // If the binding is null the listener cleanup is skipped, while the loading and selection
        // resets above still apply.
        if (binding != null) {
            RecyclerView recyclerView = binding.tokensList;
            if (recyclerView != null) {
                // This removes every scroll listener on the list, not just one.
                recyclerView.clearOnScrollListeners();
            }
        }
    }
}
