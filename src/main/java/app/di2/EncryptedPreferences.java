package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Opens the app's encrypted settings file (AES256-SIV keys, AES256-GCM values) under the given
 * master key. The settings repository and the start-up theme read share this one file.
 */
public final class EncryptedPreferences {
    public static final String FILE_NAME = "secure_settings";

    private EncryptedPreferences() {
    }

    /** Builds the master key from the given builder, then opens the file under it. */
    public static SharedPreferences open(Context context, MasterKey.Builder masterKeyBuilder) {
        try {
            return open(context, masterKeyBuilder.build());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot build the master key", e);
        }
    }

    public static SharedPreferences open(Context context, MasterKey masterKey) {
        try {
            return EncryptedSharedPreferences.create(context, FILE_NAME, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot open the encrypted settings", e);
        }
    }
}
