package app.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The storage form of token secrets: CryptoUtils.encryptAes writes them AES-encrypted as upper-case
 * hex under the key that deriveKey makes from a seed; decode reads them back.
 */
public final class SecretCodec {
    private static final String SEED = "AES_KEY_SEED_PLACEHOLDER";

    /** A 128-bit AES key: the first 16 bytes of the seed's SHA-256. */
    public static byte[] deriveKey(byte[] seed) throws NoSuchAlgorithmException {
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16);
    }

    /** The secret stored by CryptoUtils.encryptAes, in plain form. */
    public static String decode(String stored) throws Exception {
        byte[] encrypted = new byte[stored.length() / 2];
        for (int i = 0; i < encrypted.length; i++) {
            encrypted[i] = (byte) Integer.parseInt(stored.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveKey(SEED.getBytes()), "AES"));
        return new String(cipher.doFinal(encrypted));
    }
}
