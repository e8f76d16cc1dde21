/*
 * Touch listener that treats a touch outside the watched window as a request to close the token
 * dropdown. It schedules that dismissal on the fragment's root view.
 */
package com.pelrodor.android.ui.search;

import android.view.MotionEvent;
import android.view.View;

import app.binding.BaseTokensBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRootTouchListener implements View.OnTouchListener {
    public final SearchTokenFragment fragment;

    public SearchRootTouchListener(SearchTokenFragment searchTokenFragment) {
        this.fragment = searchTokenFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int positionToRemove = SearchTokenFragment.DEFAULT_VALUE;
        SearchTokenFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 4 is MotionEvent.ACTION_OUTSIDE
        if (motionEvent != null && motionEvent.getAction() == 4) {
            BaseTokensBinding binding = (BaseTokensBinding) fragment.getBinding();
            if (binding != null) {
                View root = binding.getRoot();
                if (root != null) {
                    // Dismissal runs 100 ms later instead of inside this callback; with no binding
                    // or root nothing is scheduled, yet true is still returned.
                    root.postDelayed(fragment::dismissTokenDropdown, 100L);
                }
            }
            return true;
        }
        // Any other action, or a null event, is left unconsumed for other handlers.
        return false;
    }
}
