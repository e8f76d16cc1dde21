/*
 * Scroll listener that dismisses the fragment's token dropdown popup whenever the list reports a
 * scroll.
 */
package com.pelrodor.android.ui.search;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTokenScrollListener extends RecyclerView.OnScrollListener {
    public final SearchTokenFragment fragment;

    public SearchTokenScrollListener(SearchTokenFragment searchTokenFragment) {
        this.fragment = searchTokenFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // The popup field is read on each call, and any dx and dy, zero included, dismiss an open
        // popup; a null popup means there is nothing to close.
        PopupWindow popupWindow = this.fragment.tokenDropdownPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
