/*
 * Runs the same countdown logic as the backup handler, but against the second timer binding.
 * Positive ticks show that undo view, set its progress bar and its seconds label, and a zero tick
 * hides the overlay. Progress reads 100 at 5000 ms. Nothing happens when the fragment binding or
 * this timer binding is null.
 */
package app.settings.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import app.binding.BaseSettingsBinding;
import app.binding.UndoDeleteTimerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class DeletePushTokenCountdownHandler extends Lambda<Unit> implements Function1<Long, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(Long remainingMillis) {
        long longValue = remainingMillis.longValue();
        int stable = SettingsMainFragment.stable;
        BaseSettingsBinding baseSettingsBinding = (BaseSettingsBinding) this.fragment.getBinding();
        // The binding is fetched per tick, so a missing binding quietly skips this tick without
        // touching any view.
        if (baseSettingsBinding != null) {
            UndoDeleteTimerBinding timerBinding = baseSettingsBinding.secondRemainingTimeBinding;
            if (timerBinding != null) {
                ConstraintLayout constraintLayout = timerBinding.rootView;
                View overlayView;
                // A zero with no countdown of its own shown (a cancel with nothing pending) leaves
                // whatever other view is shown, a banner among them.
                if (longValue <= 0L && !Intrinsics.areEqual(this.fragment.getShownOverlay(), constraintLayout)) {
                    return Unit.INSTANCE;
                }
                // Show the undo view on the first tick or when another view is currently shown.
                if (longValue > 4980L || (overlayView = this.fragment.getShownOverlay()) == null || !Intrinsics.areEqual(overlayView, constraintLayout)) {
                    SettingsMainFragment settingsMainFragment = this.fragment;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "clRoot");
                    settingsMainFragment.showOverlay(constraintLayout, false);
                }
                if (longValue > 0L) {
                    // Example: 4200 ms gives round(4.2) = 4 seconds and progress 100*4200/5000 =
                    // 84. 3500 ms rounds half up to 4 seconds with progress 70.
                    int seconds = MathKt.roundToInt((double) longValue / 1000);
                    int progress = (int) (100 * longValue / 5000);
                    timerBinding.remainTimeProgress.setProgress(progress);
                    timerBinding.undoDeleteTimerText.setText(String.valueOf(seconds));
                } else {
                    // Reached only while this timer's own view is shown; zero ticks with another
                    // view shown returned earlier.
                    this.fragment.hideOverlay(false);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DeletePushTokenCountdownHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}
