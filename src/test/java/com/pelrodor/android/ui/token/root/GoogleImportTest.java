/*
 * Builds an otpauth-migration export by hand with protobuf's CodedOutputStream, feeds it to the QR
 * scanner and checks that the list reports and stores both tokens. entry encodes one token as a
 * nested message. The test wraps two entries in the payload, Base64-encodes it into the link and
 * reads the tokens back in the order they were written. A second test checks only the export steps
 * the scanner shows when it is opened from the settings.
 */
package com.pelrodor.android.ui.token.root;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.util.Base64;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.pelrodor.android.PhoneUser;
import com.pelrodor.android.R;
import com.pelrodor.android.SmartApp;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;
import com.pelrodor.android.ui.settings.main.SettingsHubTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import app.database.AccountContract;
import app.database.TokenCursorReader;
import standin.camera.QrCamera;

/** An otpauth-migration:// export QR with several tokens imports them all; the list tells how many. */
@RunWith(RobolectricTestRunner.class)
public class GoogleImportTest {
    private final SmartApp app = (SmartApp) RuntimeEnvironment.getApplication();

    /** One entry of the export's payload (algorithm 1 = SHA1, digits 1 = six, type 2 = TOTP). */
    private static byte[] entry(String secret, String name, String issuer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // The secret is written as its raw bytes, not as Base32 text.
        out.writeBytes(1, ByteString.copyFromUtf8(secret));
        out.writeString(2, name);
        out.writeString(3, issuer);
        out.writeEnum(4, 1);
        out.writeEnum(5, 1);
        out.writeEnum(6, 2);
        out.flush();
        return bytes.toByteArray();
    }

    @Test public void migrationQrImportsEveryToken() throws Exception {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(payload);
        // Field 1 is repeated: each call adds one length-delimited entry, so two calls give two
        // tokens.
        out.writeByteArray(1, entry("1234567890", "alice@example.org", "Mail"));
        out.writeByteArray(1, entry("abcdefghij", "bob", "Bank"));
        out.flush();
        // NO_WRAP keeps the Base64 on one line, and Uri.encode escapes its +, / and = so they
        // survive as the data query parameter.
        String data = Uri.encode(Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP));

        app.userSettingsRepository.setOnboardingPassed();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PhoneUser user = PhoneUser.start();
        user.tap(R.id.ivAddToken).tap("Scan QR code");
        // The text is handed to the scanner as if the camera had read it.
        QrCamera.scan((QrScannerActivity) user.activity, "otpauth-migration://offline?data=" + data);
        user.returnFromFinished().waitFor("2 tokens imported");

        // The assertions expect the payload's order, so index 0 is the first entry written.
        List<TokenData> tokens = TokenCursorReader.loadTokens(app, true);
        assertEquals(2, tokens.size());
        assertEquals("alice@example.org", tokens.get(0).getTokenName());
        assertEquals("Mail", tokens.get(0).getIssuer());
        // The raw secret bytes written above are expected back stored as Base32 text.
        assertEquals("GEZDGNBVGY3TQOJQ", tokens.get(0).getSecret());
        assertEquals(AccountContract.TokenType.TOTP, tokens.get(1).getTokenType());
        // No period field was written, so 30 seconds is the value the import falls back to.
        assertEquals(30L, tokens.get(1).getPeriod());
    }

    /** The scanner opened from the settings' import row tells how to export the tokens from the other app. */
    @Test public void scannerShowsTheExportSteps() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Reuses the hub test's start, which passes onboarding and opens the settings from the
        // list's gear.
        PhoneUser user = SettingsHubTest.Companion.openSettings();
        user.tap("Import from Google Authenticator").tap(app.getString(R.string.qrScannerShowImportInstructions));
        user.waitFor(app.getString(R.string.importInstructionsTitle)).waitFor(app.getString(R.string.importInstructionsStepFourth));
    }
}
