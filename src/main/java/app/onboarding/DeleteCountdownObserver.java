/*
 * Drives the undo-delete countdown in the card's top item from a remaining time in milliseconds.
 * It first makes sure the top item is the shown overlay, then updates the progress bar and the
 * seconds label, and hides the overlay once the time reaches zero.
 */
package app.onboarding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import app.binding.CardActionsBinding;
import app.binding.UndoDeleteTimerBinding;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeleteCountdownObserver extends Lambda implements Function1 {
    public final CardActionsBinding binding;
    public final OnboardingSecondStepFragment fragment;

         public final Object invoke(Object msDelete) {
            final UndoDeleteTimerBinding topItem = this.binding.topItem;

            Intrinsics.checkNotNullExpressionValue(
                    (Long) msDelete,
                    "remainingMillisToDeleteBackup"
            );

            final long l = (Long) msDelete;

            // The overlay is shown again when the time is above 4980, when no overlay is shown, or
            // when another view is the overlay; otherwise repeated ticks leave it as it is.
            if(l > 4980L || this.fragment.getShownOverlay() == null || !Intrinsics.areEqual(this.fragment.getShownOverlay(),topItem.rootView)){
                ConstraintLayout rootView = topItem.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "clRoot");
                this.fragment.showOverlay(rootView, false);
            }
            if (l > 0L) {
               int restoredTimeSec = MathKt.roundToInt((double)l / 1000);
               // Scales against 5000 ms: 3400 gives 68 percent and a label of 3 seconds, from
               // rounding 3.4.
               int newProgress = (int)(l * 100 / (5000L));

                topItem.remainTimeProgress.setProgress(newProgress);
                topItem.undoDeleteTimerText.setText((CharSequence)String.valueOf(restoredTimeSec));
            } else {
               // Zero or negative time takes this branch.
               this.fragment.hideOverlay(false);
            }
            return Unit.INSTANCE;
      }

    public DeleteCountdownObserver(CardActionsBinding binding, OnboardingSecondStepFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
