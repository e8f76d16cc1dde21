package com.pelrodor.android.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread every period and tells its listener how long the current TOTP value has left, and
 * when the value changes. Time comes from a {@link TotpClock}, so the stored time correction applies.
 */
public class TotpCountdownTasks {
    public interface Listener {
        void onTotpCountdown(long millisRemaining);

        void onTotpCounterValueChanged();
    }

    private final TotpCounter mCounter;
    private final TotpClock mClock;
    private final long mPeriodMillis;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Listener mListener;
    private long mLastValue = Long.MIN_VALUE;

    private final Runnable mTick = new Runnable() {
        @Override public void run() {
            tick();
            mHandler.postDelayed(this, mPeriodMillis);
        }
    };

    public TotpCountdownTasks(TotpCounter counter, TotpClock clock, long periodMillis) {
        mCounter = counter;
        mClock = clock;
        mPeriodMillis = periodMillis;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /** Notifies the listener now and then every period. */
    public void startAndNotifyListener() {
        mHandler.removeCallbacks(mTick);
        mTick.run();
    }

    /** Stops the periodic notifications until {@link #startAndNotifyListener()} is called again. */
    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    private void tick() {
        long now = mClock.currentTimeMillis();
        long value = mCounter.getValueAtTime(Utilities.millisToSeconds(now));
        if (mListener == null) return;
        if (mLastValue != Long.MIN_VALUE && value != mLastValue) mListener.onTotpCounterValueChanged();
        mLastValue = value;
        mListener.onTotpCountdown(mCounter.getValueStartTime(value + 1) * 1000 - now);
    }
}
