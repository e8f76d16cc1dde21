/*
 * Counts down a PIN lock period and shows the remaining time in the main activity's title view,
 * then clears the text when the period ends. A null binding or title view skips the update.
 */
package app.mainscreen;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.BlurBaseBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.main.MainActivity;

public final class PinCodeLockTimer extends CountDownTimer {

    public final MainActivity activity;

    public PinCodeLockTimer(long millis, MainActivity activity) {
        // Ticks every 1000 ms for the whole given period.
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        BlurBaseBinding blurBaseBinding = this.activity.binding;
        TextView textView = null;
        if (blurBaseBinding != null) {
            textView = blurBaseBinding.titleView;
        }
        if (textView != null) {
            textView.setText("");
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MainActivity activity = this.activity;
        TextView textView = null;
        BlurBaseBinding blurBaseBinding = activity.binding;
        if (blurBaseBinding != null) {
            textView = blurBaseBinding.titleView;
        }
        if (textView != null) {
            // Integer division floors the remaining time before it is formatted into the
            // too-many-attempts string. For example, 4500 ms shows 4 and 999 ms shows 0.
            textView.setText(activity.getString(R.string.pinCodeTooManyAttemptsError,
                    millisUntilFinished / 1000));
        }
    }
}
