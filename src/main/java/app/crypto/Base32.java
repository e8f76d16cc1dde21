/*
 * Decodes Base32 text (letters A–Z, digits 2–7) into bytes. A shared instance maps each character
 * to its 5-bit value once. The static decode normalises the input, shifts five bits per character
 * into an int buffer, and emits a byte each time eight bits have gathered.
 */
package app.crypto;

import java.util.HashMap;
import java.util.Locale;

public final class Base32 {
    public static final Base32 INSTANCE = new Base32();
    public final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();
    public final HashMap<Character, Integer> charIndex = new HashMap<>();
    /**
     * Five for a 32-symbol alphabet, which makes mask 31.
     */
    public final int bitsPerChar = Integer.numberOfTrailingZeros(alphabet.length);
    public final int mask = alphabet.length - 1;

    public static final class DecodingException extends Exception {
        public DecodingException(String msg) {
            super(msg);
        }
    }

    public Base32() {
        for (int i = 0; i < alphabet.length; i++) {
            charIndex.put(Character.valueOf(alphabet[i]), i);
        }
    }

    public static byte[] decode(String encoded) throws DecodingException {
        Base32 base32 = INSTANCE;
        byte[] decoded;

        encoded = encoded.trim();
        char nextChar;

        // Remove spaces and hyphens.
        encoded = encoded.replaceAll("-", "");
        encoded = encoded.replaceAll(" ", "");
        // Remove padding.
        encoded = encoded.replaceFirst("[=]*$", "");
        // Upper-casing with a fixed locale lets lowercase input decode. Only trailing '=' were
        // stripped, so an inner '=' fails below as an illegal character.
        encoded = encoded.toUpperCase(Locale.US);
        if (encoded.length() == 0) {
            decoded = new byte[0];
        } else {
            int encodedLength = encoded.length() * base32.bitsPerChar;
            // Only whole bytes are kept: two characters give 10 bits, so one byte.
            decoded = new byte[encodedLength / 8];
            char[] chars = encoded.toCharArray();
            int buffer = 0;
            int next = 0;
            int bitsLeft = 0;
            for (char ch : chars) {
                nextChar = ch;
                if (!base32.charIndex.containsKey(nextChar)) {
                    throw new DecodingException("Illegal character: " + nextChar);
                }
                buffer <<= base32.bitsPerChar;
                buffer |= base32.charIndex.get(nextChar) & base32.mask;
                bitsLeft += base32.bitsPerChar;
                if (bitsLeft >= 8) {
                    // Example "MY": M gives 12, then 12<<5|24 = 408 with bitsLeft at 10. So 408>>2
                    // = 102 is emitted and two bits remain; older high bits shifting out of the
                    // int do not matter.
                    decoded[next++] = (byte) (buffer >> (bitsLeft -= 8));
                }
            }
        }
        return decoded;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
