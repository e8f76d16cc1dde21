/*
 * Drives the undo-delete countdown bar from a stream of remaining milliseconds. Each value first
 * makes sure the bar's overlay is shown. It then either updates the progress and seconds text or,
 * once the value is zero or less, hides the overlay.
 */
package com.pelrodor.android.ui.search;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BaseTokensBinding;
import app.binding.UndoDeleteTimerBinding;
import app.ui2.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchDeleteTimerHandler extends Lambda implements Function1 {
    public final BaseTokensBinding binding;
    public final SearchTokenFragment fragment;

    public SearchDeleteTimerHandler(BaseTokensBinding baseTokensBinding, SearchTokenFragment searchTokenFragment) {
        super(1);
        this.binding = baseTokensBinding;
        this.fragment = searchTokenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Long remainingMillis = (Long) obj;
        UndoDeleteTimerBinding undoDeleteTimerBinding = this.binding.remainingTimeBinding;
        Intrinsics.checkNotNullExpressionValue(remainingMillis, "remainingMillisToDeleteToken");
        long longValue = remainingMillis.longValue();
        BaseFragment baseFragment = this.fragment;
        View view;
        // Shows the undo bar unless it is already the visible overlay
        if (longValue > 4980L || (view = baseFragment.getShownOverlay()) == null
                || !Intrinsics.areEqual(view, undoDeleteTimerBinding.rootView)) {
            ConstraintLayout clRoot = undoDeleteTimerBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(clRoot, "clRoot");
            baseFragment.showOverlay(clRoot, false);
        }
        if (remainingMillis.longValue() > 0L) {
            // Seconds are rounded to the nearest whole number and progress is a percentage of 5000
            // ms, so 3600 ms gives text 4 and progress 72.
            int seconds = kotlin.math.MathKt.roundToInt((double) remainingMillis.longValue() / 1000);
            int progress = (int) (remainingMillis.longValue() * 100 / 5000);
            undoDeleteTimerBinding.remainTimeProgress.setProgress(progress);
            undoDeleteTimerBinding.undoDeleteTimerText.setText(String.valueOf(seconds));
        } else {
            // Zero or a negative value ends the countdown by hiding the overlay, passing false as
            // showOverlay above does.
            baseFragment.hideOverlay(false);
        }
        return Unit.INSTANCE;
    }
}
