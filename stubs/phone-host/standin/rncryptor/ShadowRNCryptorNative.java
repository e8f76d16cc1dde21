package standin.rncryptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import tgio.rncryptor.RNCryptorNative;

/**
 * Stand-in for the native part of com.github.tgio:rncryptor-native (its library exists only for
 * Android devices): a Robolectric shadow of {@link RNCryptorNative} doing the same RNCryptor v3
 * password encryption on the JVM. Output: version 3, options 1, 8-byte encryption salt, 8-byte
 * HMAC salt, 16-byte IV, AES-256-CBC/PKCS7 ciphertext, HMAC-SHA256 of all that; keys from
 * PBKDF2-HMAC-SHA1 with 10,000 rounds; the whole message Base64-encoded, as the native library's
 * encrypt returns it and its decrypt takes it.
 */
@Implements(RNCryptorNative.class)
public class ShadowRNCryptorNative {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Replaces the static initializer, which loads the device-only native library. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public byte[] encrypt(String raw, String password) {
        try {
            byte[] encryptionSalt = random(8), hmacSalt = random(8), iv = random(16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(password, encryptionSalt), "AES"), new IvParameterSpec(iv));
            byte[] ciphertext = cipher.doFinal(raw.getBytes(StandardCharsets.UTF_8));
            ByteBuffer message = ByteBuffer.allocate(34 + ciphertext.length);
            message.put((byte) 3).put((byte) 1).put(encryptionSalt).put(hmacSalt).put(iv).put(ciphertext);
            byte[] signed = message.array();
            byte[] hmac = hmac(key(password, hmacSalt), signed);
            byte[] out = Arrays.copyOf(signed, signed.length + hmac.length);
            System.arraycopy(hmac, 0, out, signed.length, hmac.length);
            return Base64.getEncoder().encode(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the plain text, or throws when the message is not RNCryptor v3 or the password is wrong. */
    @Implementation
    public String decrypt(String encrypted, String password) {
        try {
            byte[] in = Base64.getMimeDecoder().decode(encrypted.trim());
            if (in.length < 66 || in[0] != 3 || in[1] != 1) throw new IllegalArgumentException("Not an RNCryptor v3 message");
            byte[] signed = Arrays.copyOf(in, in.length - 32);
            byte[] hmac = Arrays.copyOfRange(in, in.length - 32, in.length);
            if (!MessageDigest.isEqual(hmac, hmac(key(password, Arrays.copyOfRange(in, 10, 18)), signed)))
                throw new IllegalArgumentException("HMAC mismatch");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(password, Arrays.copyOfRange(in, 2, 10)), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(in, 18, 34)));
            return new String(cipher.doFinal(signed, 34, signed.length - 34), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] key(String password, byte[] salt) throws GeneralSecurityException {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
