package com.pelrodor.android

import android.app.UiModeManager
import android.view.WindowManager
import android.preference.PreferenceManager
import app.settings.ThemeMode
import app.totp.TimeCorrection
import com.pelrodor.android.ui.pin.enter.EnterPinActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts, routes from the splash, corrects the time, blocks screenshots and re-locks. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /** The time source: a server on this machine whose Date header is 7 minutes ahead of the device. */
        private val timeSource = TimeSource(7)

        @JvmStatic
        @BeforeClass
        fun startTimeSource() {
            System.setProperty("time.source.url", timeSource.url)
        }

        @JvmStatic
        @AfterClass
        fun stopTimeSource() {
            timeSource.close()
            System.clearProperty("time.source.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** The cached correction is the process's; each test is a new process. */
    @After
    fun processEnds() {
        TimeCorrection.cachedMinutes = null
    }

    /** A first start shows onboarding (its animated first step leads on to the second), in a window that blocks screenshots, and corrects the time. */
    @Test
    fun firstStartShowsOnboardingAndBlocksScreenshots() {
        val user = PhoneUser.start()
        user.waitForScreen("OnboardingSecondStepFragment")
        val flags = user.activity.window.attributes.flags
        assertTrue(flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        repeat(20) { if (!app.userSettingsRepository.isTimeCorrected()) user.idle() }
        assertTrue(app.userSettingsRepository.isTimeCorrected())
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(app).getInt("timeCorrectionMinutes", 0))
    }

    /** The theme stored in the encrypted settings is applied when the app starts. */
    @Test
    fun storedThemeIsAppliedAtStart() {
        app.userSettingsRepository.setAppTheme(ThemeMode.DARK)
        app.getSystemService(UiModeManager::class.java).setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
        app.onTerminate() // the process ends, and starts again
        app.onCreate()
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(UiModeManager::class.java)).applicationNightMode)
    }

    /** Once onboarding is passed and no PIN is set, the app opens on the token list. */
    @Test
    fun withoutPinTheAppOpensOnTheTokenList() {
        app.userSettingsRepository.setOnboardingPassed()
        PhoneUser.start().waitForScreen("TokenListRootFragment")
    }

    /** With a PIN the app asks for it at start, and the right PIN opens the token list. */
    @Test
    fun pinIsAskedAtStart() {
        enterWithPin()
    }

    /** Starts with a PIN set, which the app asks for, and enters it: the token list opens. */
    private fun enterWithPin(): PhoneUser {
        app.userSettingsRepository.migrateOldPreferences() // as after an earlier start: it clears a PIN the old app had not set
        app.userSettingsRepository.setOnboardingPassed()
        app.userSettingsRepository.setPincode("1234")
        val user = PhoneUser.start()
        user.waitForScreen("EnterPinFragment")
        for (digit in "1234") user.tap(digit.toString())
        return user.waitForScreen("TokenListRootFragment")
    }

    /** After more than ten minutes in the background the app asks for the PIN again (EnterPinActivity). */
    @Test
    fun pinIsAskedAgainAfterTenMinutesInTheBackground() {
        val user = enterWithPin()
        user.background(Duration.ofMinutes(11))
        assertEquals(EnterPinActivity::class.java, user.activity.javaClass)
    }
}
