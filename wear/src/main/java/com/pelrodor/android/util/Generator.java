package com.pelrodor.android.util;

import android.content.Context;
import android.util.Log;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds one-time PINs from a base32 secret with HMAC-SHA1. The TOTP step is DEFAULT_INTERVAL
 * seconds.
 */
public class Generator {

    public static final int DEFAULT_INTERVAL = 30;

    static TotpCounter mTotpCounter;

    static TotpClock mTotpClock;

    static {
        mTotpCounter = new TotpCounter(DEFAULT_INTERVAL);
    }

    private static final int PIN_LENGTH = 6;

    private static final int REFLECTIVE_PIN_LENGTH = 9;

    public static String getCurrentCode(Context context, String secret, OtpType type, OutputSize size) {
        long otpState = 0;

        // Each call builds a fresh clock. Its correction minutes are cached statically, so
        // preferences are read only once.
        mTotpClock = new TotpClock(context);

        // Only TOTP derives a moving factor. HOTP and OCRA are computed with state 0 here.
        if (type == OtpType.TOTP) {
            // For TOTP only the current counter value is needed.
            final long currentTimeMillis = mTotpClock.currentTimeMillis();
            final long currentTime = Utilities.millisToSeconds(currentTimeMillis);
            otpState = mTotpCounter.getValueAtTime(currentTime);
        }

        return computePin(secret, otpState, null, size);
    }

    /**
     * Computes the one-time PIN given the secret key.
     * A non-null challenge produces a reflective PIN.
     *
     * @param secret The secret key.
     * @param otpState The current value of the moving factor.
     * @return A one-time PIN.
     */
    public static String computePin(String secret, long otpState, byte[] challenge, OutputSize size){
        try {
            PasscodeGenerator.Signer signer = getSigningOracle(secret);
            int passLen;
            // A challenge always forces 9 digits, whatever size is passed.
            if (challenge != null) {
                passLen = REFLECTIVE_PIN_LENGTH;
            } else {
                // Without a challenge, size must be non-null. Any value other than eight gives 6
                // digits.
                if (size.equals(OutputSize.eight)) {
                    passLen = 8;
                } else {
                    passLen = PIN_LENGTH;
                }
            }
            PasscodeGenerator pcg = new PasscodeGenerator(signer, passLen);
            return (challenge == null) ?
                    pcg.generateResponseCode(otpState) :
                    pcg.generateResponseCode(otpState, challenge);
        } catch (GeneralSecurityException e) {
            // On a crypto failure the result is an empty string, not a PIN. Callers must treat ""
            // as failure.
            return "";
        }
    }

    /**
     * Returns a signing oracle.
     *
     * @param secret The base32 representation of the shared secret.
     * @return A signing oracle with the specified secret.
     */
    static PasscodeGenerator.Signer getSigningOracle(String secret) {

        try {
            byte[] keyBytes = decodeKey(secret);
            final Mac mac = Mac.getInstance("HMACSHA1");
            mac.init(new SecretKeySpec(keyBytes, ""));
            // Create a signer object out of the standard Java MAC implementation.
            return new PasscodeGenerator.Signer() {
                @Override
                public byte[] sign(byte[] data) {
                    // doFinal resets the Mac, so the same signer can sign again.
                    return mac.doFinal(data);
                }
            };
        } catch (Exception ex) {
            // Decoding or MAC setup errors are only logged, and the method then returns null.
            Log.e("getSigningOracle", ex.getMessage());
        }
        return null;
    }

    private static byte[] decodeKey(String secret) throws Base32String.DecodingException {
        return Base32String.decode(secret);
    }

    public static TotpCounter getTotpCounter() {
        return mTotpCounter;
    }

    /**
     * Created lazily here, but getCurrentCode replaces this instance on every call.
     */
    public static TotpClock getTotpClock(Context context) {
        if (mTotpClock == null) {
            mTotpClock = new TotpClock(context);
        }
        return mTotpClock;
    }
}
