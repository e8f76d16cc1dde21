/*
 * Handles a click on a token row, given the clicked view and its position. In multi-window mode it
 * only records the view and position on the fragment, marks the popup as shown and hides the
 * keyboard. Otherwise it opens the token dropdown at once, anchored to the token list.
 */
package com.pelrodor.android.ui.search;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseTokensBinding;
import app.ui.ActivityUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTokenClickHandler extends Lambda implements Function2 {
    public final BaseTokensBinding binding;
    public final SearchTokenFragment fragment;

    public SearchTokenClickHandler(BaseTokensBinding baseTokensBinding, SearchTokenFragment searchTokenFragment) {
        super(2);
        this.fragment = searchTokenFragment;
        this.binding = baseTokensBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View clickedView = (View) obj;
        // Any Number is accepted, and its intValue is taken as the position.
        int intValue = ((Number) obj2).intValue();
        // A null view fails here, before either branch changes fragment state.
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        int positionToRemove = SearchTokenFragment.DEFAULT_VALUE;
        SearchTokenFragment fragment = this.fragment;
        if (fragment.requireActivity().isInMultiWindowMode()) {
            // These three field writes and the keyboard hiding are the only effects of this
            // branch; no dropdown is shown here.
            fragment.isPopupShown = true;
            fragment.selectedView = clickedView;
            fragment.selectedPosition = intValue;
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ActivityUtilsKt.hideKeyboard(requireActivity);
        } else {
            BaseTokensBinding binding = this.binding;
            RecyclerView rvTokens = binding.tokensList;
            Intrinsics.checkNotNullExpressionValue(rvTokens, "binding.rvTokens");
            // The dropdown gets the list, the clicked row view and the position together.
            fragment.showTokenDropdown(rvTokens, clickedView, intValue);
        }
        return Unit.INSTANCE;
    }
}
