/*
 * Decodes Base32 text into bytes by shifting each character's five bits into a buffer and writing
 * a byte whenever eight bits have gathered. Two characters give ten bits: one byte is written and
 * two bits wait, and any final remainder under eight bits is dropped.
 */
package com.pelrodor.android.util;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/** Base32 (RFC 4648) decoding of token secrets; spaces, dashes and padding are ignored, case is not significant. */
public class Base32String {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Base32String() {
    }

    public static byte[] decode(String encoded) throws DecodingException {
        // Padding and separators are stripped before the alphabet check, so they never raise
        // DecodingException.
        String text = encoded.replaceAll("[\\s=-]", "").toUpperCase(Locale.US);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {
            int value = ALPHABET.indexOf(c);
            if (value < 0) throw new DecodingException("Illegal character: " + c);
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write(buffer >> (bits - 8));
                bits -= 8;
                // Keeps only the unwritten bits, so the buffer never holds more than twelve.
                buffer &= (1 << bits) - 1;
            }
        }
        return out.toByteArray();
    }

    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }
}
