package com.pelrodor.android.ui.settings.main

import android.preference.PreferenceManager
import app.totp.TimeCorrection
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.concurrent.thread

/** Issue 10: time correction from the settings, against a time source on this machine. */
@RunWith(RobolectricTestRunner::class)
class TimeCorrectionTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** How far the time source is ahead of the device. The app's own correction at start may meet the first value. */
    @Volatile
    private var aheadMinutes = 3L

    /** The time source: answers every request with its time in the Date header (the JDK's HttpServer sets its own Date). */
    private val timeSource = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).also { server ->
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (closed: Exception) { break }
                socket.use {
                    val request = it.getInputStream().bufferedReader()
                    while (!request.readLine().isNullOrEmpty()) Unit
                    val date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(aheadMinutes))
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nDate: $date\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
        }
    }

    @After
    fun stopTimeSource() {
        timeSource.close()
        System.clearProperty("time.source.url")
    }

    /** J46: the first run corrects the time, the second finds it correct, and without the source there is no connection. */
    @Test
    fun timeCorrectionTellsItsThreeOutcomes() {
        TimeCorrection.cachedMinutes = null // a static cache that earlier tests in this JVM may have filled
        System.setProperty("time.source.url", "http://127.0.0.1:${timeSource.localPort}/")
        app.userSettingsRepository.setOnboardingPassed()
        val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
        user.tap(R.id.ivSettings).waitForScreen("SettingsMainFragment")
        aheadMinutes = 7

        user.tap("Time correction").waitFor("Time corrected").tap("OK")
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(app).getInt("timeCorrectionMinutes", 0))
        user.tap("Time correction").waitFor("Time is correct").tap("OK")
        timeSource.close()
        user.tap("Time correction").waitFor("No connection").tap("OK")
    }
}
