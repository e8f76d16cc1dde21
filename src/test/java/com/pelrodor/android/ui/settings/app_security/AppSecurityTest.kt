package com.pelrodor.android.ui.settings.app_security

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.biometrics.BiometricManager
import android.os.Process
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.ui.pin.setup.SetupPinTest.Companion.keys
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSensor

/** Settings -> app security: change and delete the PIN, the switches (the device's biometrics and accelerometer are Robolectric's shadows). */
@RunWith(RobolectricTestRunner::class)
class AppSecurityTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val settings get() = app.userSettingsRepository

    /** Starts with a PIN and biometrics on the device, and opens Settings -> App security. */
    private fun openAppSecurity(biometrics: Boolean = true): PhoneUser {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(biometrics)
        settings.migrateOldPreferences() // as after an earlier start (the first start's migration clears the PIN)
        settings.setOnboardingPassed()
        settings.setPincode("1234")
        val user = PhoneUser.start().waitForScreen("EnterPinFragment")
        keys(user, "1234")
        user.waitForScreen("TokenListRootFragment").tap(R.id.ivSettings).waitForScreen("SettingsMainFragment")
        return user.tap("App security").waitForScreen("AppSecurityFragment")
    }

    /** Change the PIN: the old one first, then the new one twice. */
    @Test
    fun changePinAsksTheOldThenTheNewTwice() {
        val user = openAppSecurity().tap(app.getString(R.string.appSecurityChangePin))
        user.waitForScreen("EnterPinFragment")
        keys(user, "1234")
        user.waitForScreen("SetupPinFragment")
        keys(user, "1357")
        user.waitFor(app.getString(R.string.pinCodeChangeConfirmNew))
        keys(user, "1357")
        user.waitForScreen("AppSecurityFragment")
        assertTrue(settings.checkPincode("1357"))
    }

    /** Delete the PIN after entering it; the hub says so, the app no longer asks for one, and closing by shaking is off with it. */
    @Test
    fun deletePinAfterEnteringIt() {
        val user = openAppSecurity().toggle("Close the app by shaking").tap(app.getString(R.string.appSecurityDeletePin))
        user.waitForScreen("EnterPinFragment")
        keys(user, "1234")
        user.waitForScreen("SettingsMainFragment").waitFor(app.getString(R.string.pinDeletedAlert))
        assertFalse(settings.isPincodeSet())
        assertFalse(settings.isQuitByShake())
    }

    /** In Settings: five wrong PINs on the change-PIN screen block it under a banner that counts the seconds down. */
    @Test
    fun blockedBannerCountsDown() {
        val user = openAppSecurity().tap(app.getString(R.string.appSecurityChangePin))
        user.waitForScreen("EnterPinFragment")
        repeat(5) { keys(user, "1111") }
        val banner = app.getString(R.string.pinCodeTooManyAttemptsError).substringBefore("%d")
        val left = { Regex("tvUserBlocked: " + Regex.escape(banner) + "(\\d+) s").find(user.waitFor(banner).screen())!!.groupValues[1].toInt() }
        val first = left()
        repeat(3) { user.idle() }
        assertTrue(left() in 1 until first)
    }

    /** The biometrics switch is stored. */
    @Test
    fun biometricsSwitchIsStored() {
        val user = openAppSecurity()
        assertFalse(settings.isAllowedFaceIdOrTouchId())
        user.toggle("Use biometrics")
        assertTrue(settings.isAllowedFaceIdOrTouchId())
    }

    /** With "Close the app by shaking" on, a shake of the device closes the app; before, it does not. */
    @Test
    fun shakeClosesTheAppWhileSwitchedOn() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val shake = SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(30f, 30f, 30f)).setTimestamp(1L).build()
        val user = openAppSecurity()
        shadowOf(sensors).sendSensorEventToListeners(shake)
        user.idle()
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))

        user.toggle("Close the app by shaking")
        assertTrue(settings.isQuitByShake())
        shadowOf(sensors).sendSensorEventToListeners(shake)
        user.idle()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(user.activity.isFinishing)
    }

    /** On a device without biometrics the biometrics row is hidden, and the shake switch still works. */
    @Test
    fun shakeSwitchWorksWithoutBiometrics() {
        val user = openAppSecurity(biometrics = false)
        assertFalse(user.screen().contains("Use biometrics"))
        user.toggle("Close the app by shaking")
        assertTrue(settings.isQuitByShake())
    }
}
