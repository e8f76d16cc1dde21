/*
 * Reacts to a blur-state flag. It picks one color resource and applies it to both the status bar
 * and the navigation bar. It then switches blur on or off for the top and bottom blur views. Last,
 * it schedules a SearchControlsEnableTask with the same flag on the root layout.
 */
package com.pelrodor.android.ui.search;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.R;

import app.binding.BaseTokensBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBlurStateHandler extends Lambda implements Function1 {
    public final BaseTokensBinding binding;
    public final SearchTokenFragment fragment;

    public SearchBlurStateHandler(BaseTokensBinding baseTokensBinding, SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
        this.binding = baseTokensBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int color;
        // The flag arrives untyped, and a null value fails the not-null check below.
        Boolean isBlurState = (Boolean) obj;
        Fragment fragment = this.fragment;
        Resources resources = fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(isBlurState, "isBlurState");
        // True selects the overlay blur color and false the plain white background; the one
        // resolved color goes to both system bars.
        if (isBlurState.booleanValue()) {
            color = R.color.colorOverlayBlur;
        } else {
            color = R.color.bgWhite;
        }
        int color2 = resources.getColor(color);
        fragment.requireActivity().getWindow().setStatusBarColor(color2);
        fragment.requireActivity().getWindow().setNavigationBarColor(color2);
        BaseTokensBinding baseTokensBinding = this.binding;
        baseTokensBinding.topBlurView.setBlurEnabled(isBlurState);
        baseTokensBinding.bottomBlurView.setBlurEnabled(isBlurState);
        // The task is posted 100 ms later rather than run now, so it runs only after this call has
        // returned and both blur views are updated.
        Runnable enableControlsTask = new SearchControlsEnableTask(baseTokensBinding, isBlurState);
        baseTokensBinding.rootLayout.postDelayed(enableControlsTask, 100L);
        return Unit.INSTANCE;
    }
}
