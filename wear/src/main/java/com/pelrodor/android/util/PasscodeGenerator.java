package com.pelrodor.android.util;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * HOTP codes (RFC 4226) from a moving factor, signed by a {@link Signer} (HMAC with the token's secret).
 */
public class PasscodeGenerator {
    public interface Signer {
        byte[] sign(byte[] data) throws GeneralSecurityException;
    }

    private final Signer mSigner;
    private final int mCodeLength;

    public PasscodeGenerator(Signer signer, int passCodeLength) {
        mSigner = signer;
        mCodeLength = passCodeLength;
    }

    /** The code for a counter or time-step value. */
    public String generateResponseCode(long state) throws GeneralSecurityException {
        return generateResponseCode(state, null);
    }

    /** The code for a state followed by a challenge (a reflective code when challenge is not null). */
    public String generateResponseCode(long state, byte[] challenge) throws GeneralSecurityException {
        ByteBuffer value = ByteBuffer.allocate(8 + (challenge == null ? 0 : challenge.length)).putLong(state);
        if (challenge != null) value.put(challenge);
        byte[] hash = mSigner.sign(value.array());
        int offset = hash[hash.length - 1] & 0xF;
        long truncated = ((hash[offset] & 0x7FL) << 24) | ((hash[offset + 1] & 0xFFL) << 16)
                | ((hash[offset + 2] & 0xFFL) << 8) | (hash[offset + 3] & 0xFFL);
        String code = Long.toString(truncated % (long) Math.pow(10, mCodeLength));
        StringBuilder padded = new StringBuilder();
        for (int i = code.length(); i < mCodeLength; i++) padded.append('0');
        return padded.append(code).toString();
    }
}
