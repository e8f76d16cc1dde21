/*
 * Drives the app under Robolectric to check that the screen-capture choice saved in the settings
 * sets or clears FLAG_SECURE on its windows. The test allows capture, then checks the stored
 * setting, the settings window and the token-list window kept from the start, and then blocks
 * capture again and checks the reverse.
 */
package com.pelrodor.android.ui.settings.screen_capture_access

import android.app.Activity
import android.view.WindowManager
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** Screen capture allowed or blocked (FLAG_SECURE) for the app's windows, from the settings. */
@RunWith(RobolectricTestRunner::class)
class ScreenCaptureTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /**
     * Kotlin binds the infix and tighter than !=, so this is true exactly when the FLAG_SECURE bit
     * is set.
     */
    private fun Activity.secure() = window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    /** "Allow" lifts FLAG_SECURE from the settings and the token list; "Do not allow" sets it again. */
    @Test
    fun screenCaptureIsAllowedThenBlockedAgain() {
        app.userSettingsRepository.setOnboardingPassed()
        val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
        // Kept so the token list's window can still be checked after the settings have closed.
        val tokenList = user.activity
        user.tap(R.id.ivSettings).waitForScreen("SettingsMainFragment")
        assertTrue(user.activity.secure())

        user.tap("Screen capture").waitForScreen("ScreenCaptureAccessFragment")
        user.tap("Allow").tap("Save").waitForScreen("SettingsMainFragment")
        assertTrue(app.userSettingsRepository.isScreenshotAvailable())
        assertFalse(user.activity.secure())
        user.activity.onBackPressed()
        user.idle().returnFromFinished().background(Duration.ofSeconds(1))
        // The list must have dropped the flag too, not only the settings window that applied the
        // choice.
        assertFalse(tokenList.secure())

        user.tap(R.id.ivSettings).waitForScreen("SettingsMainFragment")
        user.tap("Screen capture").waitForScreen("ScreenCaptureAccessFragment")
        user.tap("Do not allow").tap("Save").waitForScreen("SettingsMainFragment")
        assertFalse(app.userSettingsRepository.isScreenshotAvailable())
        assertTrue(user.activity.secure())
    }
}
