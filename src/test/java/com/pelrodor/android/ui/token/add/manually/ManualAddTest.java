/*
 * Fills in the manual add form as a user would, then checks what the app stores and shows. A
 * second test checks that the form's fields and arrow rows do not overlap on a phone-sized screen.
 * The first test types the fields and shows that a key with wrong check characters is refused. It
 * picks options on three sub-screens, reads the saved token back and waits for its code on the
 * list. The second test gathers views with collect and compares every pair of their rectangles
 * from onScreen.
 */
package com.pelrodor.android.ui.token.add.manually;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrodor.android.PhoneUser;
import com.pelrodor.android.R;
import com.pelrodor.android.SmartApp;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.token.root.TokenListSeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crypto.Base32;
import app.database.AccountContract;
import app.database.TokenCursorReader;
import app.totp.TimeCorrection;

/** A token entered by hand through the form and its editor screens is saved with the chosen settings and shows on the list. */
@RunWith(RobolectricTestRunner.class)
public class ManualAddTest {
    private final SmartApp app = (SmartApp) RuntimeEnvironment.getApplication();

    /** The key as a service hands it out for this form: the secret followed by its two check characters. */
    private static String withCheck(String secret) {
        String hex = Integer.toHexString(Math.abs(secret.hashCode()) % 254).replace('1', 'I').replace('0', 'O');
        return secret + (hex.length() == 1 ? hex + "z" : hex);
    }

    @Test public void tokenEnteredByHandIsSavedWithTheChosenSettings() throws Exception {
        app.userSettingsRepository.setOnboardingPassed();
        PhoneUser user = PhoneUser.start();
        user.tap(R.id.ivAddToken).tap("Add manually");

        user.typeInto("Issuer", "Bank").typeInto("Login", "alice").typeInto("Additional info", "work");
        // The secret with AA where its check characters belong is marked wrong and must keep the
        // add button off.
        user.typeInto("Token key", "MFRGGZDFMZTWQ2LKAA").waitFor(app.getString(R.string.tokenKeyFieldValidationErrorWrong));
        assertFalse(user.view(R.id.btnAddToken).isEnabled());
        // The stored secret later comes back without the two check characters.
        user.retype("MFRGGZDFMZTWQ2LKAA", withCheck("MFRGGZDFMZTWQ2LK"));

        user.tap("Code length").tap("8 digits");
        // Each option opens its own screen, and this button brings the form back before the next
        // row is tapped.
        user.tap(R.id.btnSaveAndGoBack);
        user.tap("Algorithm").tap("SHA-512");
        user.tap(R.id.btnSaveAndGoBack);
        user.tap("Code lifetime").tap("60 seconds");
        user.tap(R.id.btnSaveAndGoBack);
        assertTrue(user.view(R.id.btnAddToken).isEnabled());
        user.tap(app.getString(R.string.addTokenManuallyAddButton));

        List<TokenData> tokens = TokenCursorReader.loadTokens(app, false);
        assertEquals(1, tokens.size());
        TokenData token = tokens.get(0);
        assertEquals("alice", token.getTokenName());
        assertEquals("Bank", token.getIssuer());
        assertEquals("work", token.getAdditionalInfo());
        assertEquals("MFRGGZDFMZTWQ2LK", token.getSecret());
        assertEquals(AccountContract.TokenType.TOTP, token.getTokenType());
        assertEquals(AccountContract.OutputSize.EIGHT, token.getOutputSize());
        assertEquals(AccountContract.HashAlgorithm.SHA512, token.getDbAlgorithm());
        assertEquals(60L, token.getPeriod());

        // Done on the just-created screen: the list shows the new token with its current code.
        user.tap(R.id.btnContinue).returnFromFinished();
        // The secret as stored, without check characters, gives the key bytes the codes are
        // computed from.
        byte[] key = Base32.decode("MFRGGZDFMZTWQ2LK");
        TokenListSeed.INSTANCE.waitForCode(user.waitFor("Bank: alice"), () -> {
            // This counts sixty-second steps on the corrected clock: at 125,000 ms with no
            // correction the step is 125 / 60 = 2. The code for the step before is also accepted,
            // in case the step turns over while waiting.
            long step = (System.currentTimeMillis() + new TimeCorrection(app).getMinutes() * 60_000L) / 1000 / 60;
            return Arrays.asList(TokenListSeed.INSTANCE.hotp(key, step, 8, "HmacSHA512"),
                    TokenListSeed.INSTANCE.hotp(key, step - 1, 8, "HmacSHA512"));
        });
    }

    /** On a phone, the form's four fields and its rows' labels and values lie apart. */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void formFieldsAndRowsDoNotOverlap() throws Exception {
        app.userSettingsRepository.setOnboardingPassed();
        PhoneUser user = PhoneUser.start();
        user.tap(R.id.ivAddToken).tap("Add manually");
        List<View> views = new ArrayList<>();
        collect(user.view(R.id.scrollViewAddTokenContent), views);
        // The fixed count makes a missing or extra view fail here instead of quietly shrinking the
        // overlap check.
        assertEquals(12, views.size());
        for (int i = 0; i < views.size(); i++)
            for (int j = i + 1; j < views.size(); j++)
                assertFalse(views.get(i) + " and " + views.get(j) + " overlap", Rect.intersects(onScreen(views.get(i)), onScreen(views.get(j))));
    }

    /** The shown edit fields, and the texts of the rows that have an arrow. */
    private static void collect(View view, List<View> found) {
        // A hidden view and everything inside it are skipped.
        if (!view.isShown()) return;
        View arrow = ((View) view.getParent()).findViewById(R.id.ivArrowRight);
        // An EditText is taken whole. A TextView is taken only when its parent also holds an arrow
        // directly, which marks a row's label or value. Other views are searched through their
        // children.
        if (view instanceof EditText || view instanceof TextView && arrow != null && arrow.getParent() == view.getParent()) found.add(view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Rect.intersects needs shared area, so rectangles that only touch do not count as
        // overlapping, for example one ending at x 100 and the other starting there.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
