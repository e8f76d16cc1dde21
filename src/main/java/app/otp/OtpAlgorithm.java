package app.otp;

/**
 * The TOTP moving factor: the number of whole periods since the epoch.
 */
public final class OtpAlgorithm {
    public final int period;

    public OtpAlgorithm(int period) {
        this.period = period;
    }

    public final long getTimeStep(long period, long epochSeconds) {
        return epochSeconds / period;
    }
}
