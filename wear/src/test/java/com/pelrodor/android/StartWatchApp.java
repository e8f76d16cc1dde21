package com.pelrodor.android;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.wear.PhoneOnDataLayer;
import standin.wear.WatchSystem;

import static org.junit.Assert.assertTrue;

/**
 * Starts the watch app under Robolectric from its manifest's launcher activity and prints its first screen, before
 * and after the (stand-in) phone answers with its tokens: {@code mvn -q -pl wear test -Dtest=StartWatchApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWatchApp {
    @Test public void start() throws Exception {
        PhoneOnDataLayer phone = PhoneOnDataLayer.reset();
        phone.tokens.add(PhoneOnDataLayer.token("1", "Mail (TOTP)", 0, 0, "JBSWY3DPEHPK3PXP"));
        phone.tokens.add(PhoneOnDataLayer.token("2", "Bank (HOTP)", 1, 0, "JBSWY3DPEHPK3PXP"));
        phone.tokens.add(PhoneOnDataLayer.token("3", "Pay (OCRA)", 2, 1, "12345678901234567890"));
        Activity activity = WatchSystem.launch();
        System.out.println("== Watch app started: " + activity.getClass().getName() + "\n" + WatchSystem.screen(activity));
        WatchSystem.runStartedServices();
        String screen = WatchSystem.screen(activity);
        System.out.println("== After the phone's answer on the data layer:\n" + screen);
        assertTrue(screen.contains("Mail (TOTP)"));
    }
}
