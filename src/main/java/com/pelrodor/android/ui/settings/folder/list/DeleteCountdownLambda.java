/*
 * Drives the undo-delete countdown overlay from a stream of millisecond values. While the value is
 * positive, each call updates the timer's progress bar and seconds label. At zero or below it
 * hides the overlay through the fragment. The overlay is shown again through the fragment for
 * values above 4980, or whenever its root view is not visible.
 */
package com.pelrodor.android.ui.settings.folder.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.BaseFragment;

import app.binding.FolderBaseBinding;
import app.binding.UndoDeleteTimerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class DeleteCountdownLambda extends Lambda<Unit> implements Function1<Long, Unit> {

    public DeleteCountdownLambda(FolderBaseBinding folderBaseBinding, FolderListFragment folderListFragment) {
        super(1);
        this.binding = folderBaseBinding;
        this.fragment = folderListFragment;
    }

    public final FolderBaseBinding binding;
    public final FolderListFragment fragment;

    @Override
    public final Unit invoke(Long l) {

        UndoDeleteTimerBinding undoDeleteTimerBinding = binding.undoDeleteTimer;
        Intrinsics.checkNotNullExpressionValue(l, "remainingMillisToDeleteCategory");

        long longValue = l.longValue();
        FolderListFragment folderListFragment = fragment;
        // Either condition shows the overlay again. For values at or below 4980 with the timer
        // already visible this is skipped, so steady ticks only refresh the bar and the label.
        if (longValue > 4980 || undoDeleteTimerBinding.rootView.getVisibility() != android.view.View.VISIBLE) {
            ConstraintLayout clRoot = undoDeleteTimerBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(clRoot, "clRoot");
            folderListFragment.showOverlay(clRoot, false);
        }
        if (l.longValue() > 0) {

            // Seconds are rounded to the nearest whole number, with ties rounded up. Progress is a
            // percentage of 5000: for 2500, the label shows 3 and the bar 50.
            int roundToInt = MathKt.roundToInt((double) l.longValue() / 1000.0d);
            int progress = (int) ((l.longValue() * 100) / 5000);
            undoDeleteTimerBinding.remainTimeProgress.setProgress(progress);
            undoDeleteTimerBinding.undoDeleteTimerText.setText(String.valueOf(roundToInt));

        } else {

            int i = BaseFragment.NO_VALUE;
            folderListFragment.hideOverlay(false);
        }
        return Unit.INSTANCE;
    }


}
