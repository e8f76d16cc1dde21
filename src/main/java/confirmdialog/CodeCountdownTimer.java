/*
 * Counts down a lock period in one-second steps. On each tick it writes the remaining seconds into
 * the activity's blocked-user label, and it clears that label when time runs out. The binding is
 * read again on every call, so a missing binding or label just skips the update.
 */
package confirmdialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.BlockedUserBaseBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity;

public final class CodeCountdownTimer extends CountDownTimer {
   public final ConfirmOperationRootActivity activity;

   public CodeCountdownTimer(long startTime, ConfirmOperationRootActivity activity) {
      // The tick interval is fixed at one second, and startTime is in milliseconds.
      super(startTime, 1000L);
      this.activity = activity;
   }

   @Override
   public void onTick(long millisUntilFinished) {
      ConfirmOperationRootActivity activity = this.activity;
      BlockedUserBaseBinding binding = activity.binding;
      TextView tvUserBlocked;
      if (binding != null) {
         tvUserBlocked = binding.tvUserBlocked;
      } else {
         tvUserBlocked = null;
      }

      if (tvUserBlocked != null) {
         // Integer division drops the fraction, so 4,999 ms remaining shows as 4 seconds.
         tvUserBlocked.setText(activity.getString(R.string.pinCodeTooManyAttemptsError, millisUntilFinished / 1000));
      }

   }

   @Override
   public void onFinish() {
      BlockedUserBaseBinding binding = this.activity.binding;
      TextView tvUserBlocked;
      if (binding != null) {
         tvUserBlocked = binding.tvUserBlocked;
      } else {
         tvUserBlocked = null;
      }

      if (tvUserBlocked != null) {
         tvUserBlocked.setText("");
      }

   }
}
