/*
 * Touch listener that hides the soft keyboard of the fragment's activity whenever the view is
 * touched, without taking the touch for itself.
 */
package com.pelrodor.android.ui.search;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.ActivityUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchTokenFragment fragment;

    public SearchHideKeyboardTouchListener(SearchTokenFragment searchTokenFragment) {
        this.fragment = searchTokenFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int positionToRemove = SearchTokenFragment.DEFAULT_VALUE;
        SearchTokenFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ActivityUtilsKt.hideKeyboard(requireActivity);
        // Returning false leaves the event unconsumed, so the view still gets its usual touch
        // handling after the keyboard is hidden.
        return false;
    }
}
