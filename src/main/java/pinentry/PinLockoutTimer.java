/*
 * Counts down a PIN lockout once per second and shows the remaining seconds in the activity's
 * header title, clearing the title when time runs out.
 */
package pinentry;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.BlurHeaderBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.pin.enter.EnterPinActivity;

public final class PinLockoutTimer extends CountDownTimer {
    public final EnterPinActivity activity;

    public PinLockoutTimer(long millisInFuture, EnterPinActivity enterPinActivity) {
        // The 1000 ms interval makes onTick fire about once per second.
        super(millisInFuture, 1000L);
        this.activity = enterPinActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        TextView textView;
        BlurHeaderBinding blurHeaderBinding = this.activity.binding;
        // The binding may be null, and in that case the title is left alone.
        if (blurHeaderBinding != null) {
            textView = blurHeaderBinding.titleText;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText("");
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TextView textView;
        EnterPinActivity enterPinActivity = this.activity;
        BlurHeaderBinding blurHeaderBinding = enterPinActivity.binding;
        if (blurHeaderBinding != null) {
            textView = blurHeaderBinding.titleText;
        } else {
            textView = null;
        }
        if (textView != null) {
            // Seconds are truncated, so 4999 ms remaining shows 4.
            textView.setText(enterPinActivity.getString(R.string.pinCodeTooManyAttemptsError, Long.valueOf(millisUntilFinished / 1000)));
        }
    }
}
