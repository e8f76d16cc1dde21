package com.pelrodor.android.util;

/**
 * Counts TOTP time steps (RFC 6238): the value at a time is the number of whole intervals since the epoch.
 */
public class TotpCounter {
    private final long mTimeStep;

    /** @param timeStep interval length in seconds */
    public TotpCounter(long timeStep) {
        mTimeStep = timeStep;
    }

    /** The counter value at a time given in seconds since the epoch. */
    public long getValueAtTime(long time) {
        return Math.floorDiv(time, mTimeStep);
    }

    /** The time (seconds since the epoch) at which a counter value starts. */
    public long getValueStartTime(long value) {
        return value * mTimeStep;
    }
}
