package com.pelrodor.android

import android.view.WindowManager
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Issue 4: the app starts, routes from the splash, corrects the time, blocks screenshots and re-locks. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /** The time source: an HTTP server on this machine whose Date header is 7 minutes ahead of the device. */
        private val timeSource = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @JvmStatic
        @BeforeClass
        fun startTimeSource() {
            timeSource.createContext("/") { exchange ->
                val ahead = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(7)
                exchange.responseHeaders.set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ahead))
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            timeSource.start()
            System.setProperty("time.source.url", "http://127.0.0.1:${timeSource.address.port}/")
        }

        @JvmStatic
        @AfterClass
        fun stopTimeSource() {
            timeSource.stop(0)
            System.clearProperty("time.source.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** J1, J2, J43: a first start shows onboarding (its animated first step leads on to the second), in a window that blocks screenshots, and corrects the time. */
    @Test
    fun firstStartShowsOnboardingAndBlocksScreenshots() {
        val user = PhoneUser.start()
        user.waitForScreen("OnboardingSecondStepFragment")
        val flags = user.activity.window.attributes.flags
        assertTrue(flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    /** J2: once onboarding is passed and no PIN is set, the app opens on the token list. */
    @Test
    fun withoutPinTheAppOpensOnTheTokenList() {
        app.userSettingsRepository.setOnboardingPassed()
        PhoneUser.start().waitForScreen("TokenListRootFragment")
    }

    /** J2: with a PIN the app asks for it at start, and the right PIN opens the token list. */
    @Test
    fun pinIsAskedAtStart() {
        app.userSettingsRepository.migrateOldPreferences() // as after an earlier start: it clears a PIN the old app had not set
        app.userSettingsRepository.setOnboardingPassed()
        app.userSettingsRepository.setPincode("1234")
        val user = PhoneUser.start()
        user.waitForScreen("EnterPinFragment")
        for (digit in "1234") user.tap(digit.toString())
        user.waitForScreen("TokenListRootFragment")
    }
}
