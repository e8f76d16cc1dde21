/*
 * Computes a one-time password for a token as an HMAC over an 8-byte moving factor, truncated to 6
 * or 8 decimal digits. For token type ordinals 0 and 2, the factor is a time step derived from the
 * corrected clock and the constructor's int. For ordinal 1, it is the stored counter plus one.
 * CryptoUtils builds the MAC from the secret and the token's hash algorithm. A null or empty
 * secret and crypto failures both surface as SecretException.
 */
package app.totp;

import com.pelrodor.android.repositories.tokens.TokenData;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import app.crypto.CryptoUtils;
import app.crypto.MacHolder;
import app.database.AccountContract;
import app.otp.OtpAlgorithm;

public final class OtpGenerator {

    /**
     * Passed to the OtpAlgorithm constructor and as the first argument to getTimeStep.
     */
    public int counter;
    public final OtpAlgorithm otpAlgorithm;
    public final TimeCorrection timeCorrection;

    public OtpGenerator(int counter, TimeCorrection timeCorrection) {
        this.counter = counter;
        this.otpAlgorithm = new OtpAlgorithm(counter);
        this.timeCorrection = timeCorrection;
    }

    public final String generateCode(TokenData tokenData) throws SecretException {
        long count = 0;
        String secret = tokenData.getSecret();
        AccountContract.OutputSize outputSize = tokenData.getOutputSize();
        AccountContract.HashAlgorithm algorithm = tokenData.getDbAlgorithm();
        // Any ordinal other than 0, 1 or 2 leaves the factor at 0.
        switch (tokenData.getTokenType().ordinal()) {
            case 0:
                count = otpAlgorithm.getTimeStep(counter, Long.valueOf((System.currentTimeMillis() + (long) (timeCorrection.getMinutes()) * 60000) / 1000).longValue());
                break;
            case 1:
                // Uses the stored counter plus one, so a stored 4 yields factor 5; the stored
                // counter is not updated here.
                count = Integer.valueOf(tokenData.getCounter() + 1).longValue();
                break;
            case 2:
                count = otpAlgorithm.getTimeStep(counter, Long.valueOf((System.currentTimeMillis() + (long) (timeCorrection.getMinutes()) * 60000) / 1000).longValue());
                break;
        }
        String otp;
        // The secret is checked only after the factor is computed; null or empty raises
        // SecretException with its no-argument message.
        if (secret == null || secret.length() == 0)
            throw new SecretException();
        try {
            MacHolder mac = CryptoUtils.createMac(secret, algorithm);
            boolean isDigits8 = outputSize.equals(AccountContract.OutputSize.EIGHT);
            int digits = isDigits8 ? 8 : 6;
            if (digits < 0 || digits > 9) {
                throw new IllegalArgumentException("PassCodeLength must be between 1 and 9 digits.");
            }

            // The factor is written big-endian into 8 bytes; for example, 5 becomes seven zero
            // bytes followed by 5.
            byte[] movingFactorBytes = (ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(count)).array();
            byte[] hash = mac.mac.doFinal(movingFactorBytes);
            // Dynamic truncation: the low nibble of the last byte selects the offset
            int offset = 0;
            offset = hash[hash.length - 1] & 15;
            // Copies the hash from the offset onward. readInt then takes the first four of those
            // bytes in big-endian order, so offset 10 reads hash bytes 10 to 13.
            byte[] dynamicTruncBytes = new byte[hash.length - offset];

            System.arraycopy(hash, offset, dynamicTruncBytes, 0, dynamicTruncBytes.length);

            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(dynamicTruncBytes));
            int truncatedHash = 0;
            try {
                truncatedHash = dis.readInt();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }

            // Clearing the sign bit keeps the value non-negative before the modulo.
            truncatedHash &= 0x7FFFFFFF;
            int modulo;
            if (isDigits8) {
                modulo = 100_000_000;
            } else {
                modulo = 1_000_000;
            }
            // Keeps only the last 6 or 8 decimal digits.
            truncatedHash %= modulo;

            otp = Integer.toString(truncatedHash);

            // Short results are left-padded with zeros; for example, 12345 with 6 digits becomes
            // 012345.
            if (otp.length() < digits) {
                int missingDigitsCount = digits - otp.length();
                for (int i = 0; i < missingDigitsCount; i++) {
                    otp = "0" + otp;
                }
            }

        } catch (GeneralSecurityException e) {
            throw new SecretException(e);
        }

        return otp;
    }

}
