/*
 * Drives the undo-delete timer overlay from a remaining time in milliseconds, with 5000 ms as the
 * full span. Positive values show the overlay when needed and update its seconds label and
 * progress bar. Zero or less hides it.
 */
package app.folder.edit;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TokenListScreenBinding;
import app.binding.UndoDeleteTimerBinding;
import app.ui2.BaseFragment;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class RemainingTimeObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TokenListScreenBinding binding;
   public final EditFolderFragment fragment;

   public RemainingTimeObserver(TokenListScreenBinding binding, EditFolderFragment fragment) {
      super(1);
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object remainingMillis) {
      this.invoke((Long) remainingMillis);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Long remainingMillis) {
      UndoDeleteTimerBinding timerBinding = this.binding.iconHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remainingMillis, "remainingMillisToUnlinkToken");
      long millis = remainingMillis;
      BaseFragment baseFragment = this.fragment;
      View overlay;
      // Shows the undo timer at the start of the countdown, or when it is not the overlay currently shown
      if (millis > 4980L || timerBinding.rootView.getVisibility() != View.VISIBLE) {
         // A first value of 4990 ms is above 4980, so the overlay is shown even if it is already
         // visible.
         ConstraintLayout root = timerBinding.rootView;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "clRoot");
         baseFragment.showOverlay(root, false);
      }

      if (millis > 0L) {
         // The label rounds to whole seconds: 2500 ms gives 3, and 4990 ms gives 5.
         int seconds = kotlin.math.MathKt.roundToInt((double) millis / 1000);
         // Progress is a percentage of the 5000 ms span, computed in long before the cast: 2500 ms
         // gives 50, and 4990 ms gives 99.
         int progress = (int) (millis * 100 / 5000);
         timerBinding.remainTimeProgress.setProgress(progress);
         timerBinding.undoDeleteTimerText.setText(String.valueOf(seconds));
      } else {
         int noValue = BaseFragment.NO_VALUE;
         // At 0 or below the overlay is hidden, which ends the countdown display.
         baseFragment.hideOverlay(false);
      }
   }
}
