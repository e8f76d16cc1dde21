/*
 * Crypto helpers for account secrets. One decodes a stored secret and falls back to an empty
 * string. One AES-encrypts text to uppercase hex under a key that SecretCodec.deriveKey builds
 * from a fixed seed. One builds an HMAC from a Base32 secret. The hash is chosen by the enum's
 * ordinal, so reordering HashAlgorithm changes which HMAC is used.
 */
package app.crypto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;

import app.codec.SecretCodec;
import app.database.AccountContract;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * Any failure inside SecretCodec.decode, checked or not, yields an empty string instead of an
     * exception.
     */
    @NonNull
    public static String decryptOrEmpty(@NonNull final String secret) {
        try {
            return SecretCodec.decode(secret);
        } catch (Exception e) {
            return "";
        }
    }

    @NonNull
    public static String encryptAes(@NonNull final String secret) {
        try {
            byte[] byteKey = SecretCodec.deriveKey("AES_KEY_SEED_PLACEHOLDER".getBytes());
            byte[] input = secret.getBytes();

            SecretKeySpec skc = new SecretKeySpec(byteKey, "AES");

            // Instantiate the cipher and init cipher to encrypt mode
            final Cipher encryptionCipher = Cipher.getInstance("AES");
            encryptionCipher.init(Cipher.ENCRYPT_MODE, skc);

            // Enrciptes the data and store it in encryptedBytes
            byte[] encryptedBytes = encryptionCipher.doFinal(input);

            if (encryptedBytes == null) {
                return "";
            }

            final StringBuffer hex = new StringBuffer(2 * encryptedBytes.length);
            final char[] hexDigits = "0123456789ABCDEF".toCharArray();

            for (final byte b : encryptedBytes) {
                // Masking after the shift handles negative bytes: for -1, (b>>4)&0xf is 15, so the
                // output is "FF".
                hex.append(hexDigits[(b >> 4) & 0xf]).append(hexDigits[b & 0xf]);
            }
            return hex.toString();
        } catch (Throwable th) {
            // A cipher failure reaches the caller as the original exception, not as an empty
            // result.
            throw sneakyThrow(th);
        }
    }

    @Nullable
    public static MacHolder createMac(@NonNull final String secret, @NonNull final AccountContract.HashAlgorithm hash) throws java.security.GeneralSecurityException {
        try {
            byte[] keyBytes = null;
            try {
                keyBytes = Base32.decode(secret);
            } catch (Base32.DecodingException decodingException) {
                Log.e("Utils", "Failed to decode secret");
            }
            String algo;
            // Ordinal 1 picks HMAC-SHA256, 2 picks HMAC-SHA512, and any other value picks
            // HMAC-SHA1.
            switch (hash.ordinal()) {
                case 1:
                    algo = "HMACSHA256";
                    break;
                case 2:
                    algo = "HMACSHA512";
                    break;
                default:
                    algo = "HMACSHA1";
            }
            final Mac mac = Mac.getInstance(algo);
            // A null key (decoding failed) or an empty one (blank secret) makes SecretKeySpec
            // throw IllegalArgumentException, so the method returns null.
            mac.init(new SecretKeySpec(keyBytes, ""));

            return new MacHolder(mac);
        } catch (Throwable t) {
            return null;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
