/*
 * Drives the app from the token list through the QR scanner with an otpauth hotp URI. It then
 * reads the token store directly, not the screen, to check that each query parameter reached the
 * saved token. Onboarding is marked passed and the camera granted before PhoneUser starts the app.
 * QrCamera hands the scan text to the open scanner, and once that finishes the user must be on
 * AddTokenActivity.
 */
package com.pelrodor.android.ui.token.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.pelrodor.android.PhoneUser;
import com.pelrodor.android.R;
import com.pelrodor.android.SmartApp;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;
import com.pelrodor.android.ui.token.add.root.AddTokenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.database.AccountContract;
import app.database.TokenCursorReader;
import standin.camera.QrCamera;

/** An otpauth:// QR scanned from the token list is saved with its settings and opens the just-created screen. */
@RunWith(RobolectricTestRunner.class)
public class OtpauthQrTest {
    private final SmartApp app = (SmartApp) RuntimeEnvironment.getApplication();

    @Test public void otpauthQrIsSavedWithItsSettings() throws Exception {
        app.userSettingsRepository.setOnboardingPassed();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PhoneUser user = PhoneUser.start();
        user.tap(R.id.ivAddToken).tap("Scan QR code");
        // The cast throws ClassCastException, failing the test here, if the two taps did not leave
        // the scanner as the current activity.
        QrCamera.scan((QrScannerActivity) user.activity,
                "otpauth://hotp/Bank:alice?secret=JBDUJ6KNLOQU7WGFHDTLU1RE&issuer=Bank&algorithm=SHA256&digits=8&period=60&counter=5");
        user.returnFromFinished();
        assertTrue(user.screen(), user.activity instanceof AddTokenActivity);

        List<TokenData> tokens = TokenCursorReader.loadTokens(app, false);
        assertEquals(1, tokens.size());
        TokenData token = tokens.get(0);
        // The label "Bank:alice" gives the name "alice"; the issuer parameter and the label prefix
        // are both "Bank", so this check can't tell which one the issuer came from.
        assertEquals("alice", token.getTokenName());
        assertEquals("Bank", token.getIssuer());
        assertEquals(AccountContract.TokenType.HOTP, token.getTokenType());
        assertEquals(AccountContract.HashAlgorithm.SHA256, token.getDbAlgorithm());
        assertEquals(AccountContract.OutputSize.EIGHT, token.getOutputSize());
        assertEquals(5, token.getCounter());
        // The period of 60 is stored even though the type is HOTP.
        assertEquals(60L, token.getPeriod());
        assertEquals("JBDUJ6KNLOQU7WGFHDTLU1RE", token.getSecret());
    }
}
