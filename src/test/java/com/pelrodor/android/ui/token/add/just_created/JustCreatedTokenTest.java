package com.pelrodor.android.ui.token.add.just_created;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.pelrodor.android.PhoneUser;
import com.pelrodor.android.R;
import com.pelrodor.android.SmartApp;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.main.MainActivity;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.database.TokenCursorReader;
import standin.camera.QrCamera;

/** J24: on the just-created screen the user picks an emoji, Done returns to the list (the token keeps an emoji). */
@RunWith(RobolectricTestRunner.class)
public class JustCreatedTokenTest {
    private final SmartApp app = (SmartApp) RuntimeEnvironment.getApplication();

    @Test public void emojiPickThenDoneReturnsToTheList() throws Exception {
        app.userSettingsRepository.setOnboardingPassed();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PhoneUser user = PhoneUser.start();
        user.tap(R.id.ivAddToken).tap("Scan QR code");
        QrCamera.scan((QrScannerActivity) user.activity, "otpauth://totp/Bank:alice?secret=JBSWY3DPEHPK3PXPJBSWY3DP");
        user.returnFromFinished();
        user.waitFor("alice");

        user.tap("\uD83E\uDD8A");
        user.tap(R.id.btnContinue).returnFromFinished();
        assertTrue(user.activity instanceof MainActivity);
        List<TokenData> tokens = TokenCursorReader.loadTokens(app, false);
        assertEquals(1, tokens.size());
        assertFalse(tokens.get(0).getEmoji().isEmpty());
    }
}
