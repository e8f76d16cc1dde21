package com.pelrodor.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the phone app under Robolectric from its manifest's launcher activity and prints its first screen:
 * {@code mvn -q -pl phone test -Dtest=StartPhoneApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPhoneApp {
    @Test public void start() throws Exception {
        PhoneUser user = PhoneUser.start();
        System.out.println("== Phone app started: " + user.activity.getClass().getName() + "\n" + user.screen());
    }
}
