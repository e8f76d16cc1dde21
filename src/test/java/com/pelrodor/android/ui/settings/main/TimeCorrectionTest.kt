package com.pelrodor.android.ui.settings.main

import android.preference.PreferenceManager
import app.totp.TimeCorrection
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.TimeSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Time correction from the settings, against a time source on this machine 7 minutes ahead. */
@RunWith(RobolectricTestRunner::class)
class TimeCorrectionTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val timeSource = TimeSource(7)

    @After
    fun stopTimeSource() {
        timeSource.close()
        System.clearProperty("time.source.url")
    }

    /** The first run corrects the time, the second finds it correct, and without the source there is no connection. */
    @Test
    fun timeCorrectionTellsItsThreeOutcomes() {
        TimeCorrection.cachedMinutes = null // a static cache that earlier tests in this JVM may have filled
        app.userSettingsRepository.setOnboardingPassed()
        val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
        user.tap(R.id.ivSettings).waitForScreen("SettingsMainFragment")
        // Set only now: the app's own correction at start has met no time source, so the settings do the first one.
        System.setProperty("time.source.url", timeSource.url)

        user.tap("Time correction").waitFor("Time corrected").tap("OK")
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(app).getInt("timeCorrectionMinutes", 0))
        user.tap("Time correction").waitFor("Time is correct").tap("OK")
        timeSource.close()
        user.tap("Time correction").waitFor("No connection").tap("OK")
    }
}
