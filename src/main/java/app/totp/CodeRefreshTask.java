/*
 * Runs a one-second repeating tick that reports, for each stored counter, how many milliseconds
 * remain in the current time step. run shifts the clock by the time correction and asks the OTP
 * algorithm for the step. It then notifies the listener and reposts itself on the handler. The
 * counters list and listener are assigned from outside, and setting cancelled stops both the
 * notifications and the reposting.
 */
package app.totp;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.otp.OtpAlgorithm;

public final class CodeRefreshTask implements Runnable {

    /**
     * Each value is passed to getTimeStep and also used as the step length in seconds in the
     * remaining-time formula; null entries are skipped.
     */
    public List<Long> counters;
    public long lastCounter = Long.MIN_VALUE;
    public final Handler handler;
    public final OtpAlgorithm otpAlgorithm;
    /**
     * Checked at the start of run and before each notification; once true, run returns without
     * reposting, which ends the loop.
     */
    public boolean cancelled;
    public final TimeCorrection timeCorrection;
    public TickListener listener;

    public interface TickListener {
        void onTick(long counter, long millisLeft);
    }

    public CodeRefreshTask(Handler handler, OtpAlgorithm otpAlgorithm, TimeCorrection timeCorrection) {
        this.counters = new ArrayList<>();
        this.handler = handler;
        this.otpAlgorithm = otpAlgorithm;
        this.timeCorrection = timeCorrection;
    }

    @Override
    public final void run() {
        if (cancelled) {
            return;
        }
        // Corrected clock in milliseconds; for example, a correction of 2 minutes adds 120000 ms
        // to the system time.
        long currentTime = (long) timeCorrection.getMinutes() * 60000 + System.currentTimeMillis();
        for (Long counter : counters) {
            if (counter == null) {
                continue;
            }
            Long tmpLastCounter = otpAlgorithm.getTimeStep(counter, currentTime / 1000);
            if (lastCounter != tmpLastCounter) {
                lastCounter = tmpLastCounter;
            }
            long nextCounter = counter;
            // End of the current time step, then the milliseconds left until it
            Long finishTimeMillis = (otpAlgorithm.getTimeStep(nextCounter, currentTime / 1000) + 1) * counter * 1000;
            // Example: with a value of 30 and a time step of 100, the step ends at 101*30*1000 =
            // 3030000 ms, so at 3010000 ms the listener gets 20000.
            long millisLeft = finishTimeMillis - currentTime;
            TickListener tickListener = listener;
            if (tickListener != null) {
                if (!cancelled) {
                    tickListener.onTick(counter, millisLeft);
                }
            }
        }

        // Reposting after each pass keeps the tick going every second until cancelled.
        handler.postDelayed(this, 1000);
    }
}
