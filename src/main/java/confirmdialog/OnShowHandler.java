/*
 * Turns on the blur behind a dialog as soon as it is shown, using the activity's binding;
 * OnDismissHandler turns it off again.
 */
package confirmdialog;

import android.content.DialogInterface;

import app.binding.BlockedUserBaseBinding;

import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity;

import eightbitlab.com.blurview.BlurView;

public final class OnShowHandler implements DialogInterface.OnShowListener {
   public final ConfirmOperationRootActivity activity;

   public OnShowHandler(ConfirmOperationRootActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      int resultNone = ConfirmOperationRootActivity.RESULT_NONE;
      ConfirmOperationRootActivity activity = this.activity;
      BlockedUserBaseBinding binding = activity.binding;
      // Without a binding or blur view nothing happens, so a dialog shown before the layout is
      // bound does not fail.
      if (binding != null) {
         BlurView blurBgView = binding.blurBgView;
         if (blurBgView != null) {
            blurBgView.setBlurEnabled(true);
         }
      }

   }
}
