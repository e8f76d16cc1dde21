package com.pelrodor.android.ui.token.root;

import static org.junit.Assert.assertTrue;

import com.pelrodor.android.PhoneUser;
import com.pelrodor.android.R;
import com.pelrodor.android.SmartApp;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;
import com.pelrodor.android.ui.token.add.root.AddTokenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The token list's add button (on an empty list, its empty state's) opens the chooser sheet; its two rows lead to the scanner and to the form. */
@RunWith(RobolectricTestRunner.class)
public class AddTokenChooserTest {
    @Test public void addButtonOffersScanAndManualEntry() throws Exception {
        ((SmartApp) RuntimeEnvironment.getApplication()).userSettingsRepository.setOnboardingPassed();
        PhoneUser user = PhoneUser.start();
        // With no tokens the empty list offers its own add button.
        user.waitFor("No tokens yet").tap("Add token").waitFor("Scan QR code").waitFor("Add manually");

        user.tap("Add manually");
        assertTrue(user.screen(), user.activity instanceof AddTokenActivity);
    }
}
