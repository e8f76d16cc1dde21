/*
 * When a dialog closes, turns off the blur behind it, runs the cancel callback and clears the
 * activity's dialog reference. It pairs with OnShowHandler, which turns the blur on.
 */
package confirmdialog;

import android.content.DialogInterface;

import app.binding.BlockedUserBaseBinding;

import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity;

import eightbitlab.com.blurview.BlurView;

import kotlin.jvm.functions.Function0;

public final class OnDismissHandler implements DialogInterface.OnDismissListener {
   public final ConfirmOperationRootActivity activity;
   public final Function0 onCancelListener;

   public OnDismissHandler(ConfirmOperationRootActivity activity, Function0 onCancelListener) {
      this.activity = activity;
      this.onCancelListener = onCancelListener;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      int resultNone = ConfirmOperationRootActivity.RESULT_NONE;
      ConfirmOperationRootActivity activity = this.activity;
      Function0 onCancelListener = this.onCancelListener;
      BlockedUserBaseBinding binding = activity.binding;
      // If the binding or the blur view is null, only the callback and the reset run.
      if (binding != null) {
         BlurView blurBgView = binding.blurBgView;
         if (blurBgView != null) {
            blurBgView.setBlurEnabled(false);
         }
      }

      onCancelListener.invoke();
      // The field is cleared after the callback runs, so the callback still sees the dialog set
      // while it runs.
      activity.dialog = null;
   }
}
