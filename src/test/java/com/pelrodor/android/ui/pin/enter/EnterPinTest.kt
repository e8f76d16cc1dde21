package com.pelrodor.android.ui.pin.enter

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.ui.onboarding.OnboardingTest.Companion.shows
import com.pelrodor.android.ui.pin.setup.SetupPinTest.Companion.keys
import com.pelrodor.android.ui.token.root.TokenListRootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Entering the app with its PIN. */
@RunWith(RobolectricTestRunner::class)
class EnterPinTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    @Before
    fun pinIsSet() {
        app.userSettingsRepository.migrateOldPreferences() // as after an earlier start (the first start's migration clears the PIN)
        app.userSettingsRepository.setOnboardingPassed()
        app.userSettingsRepository.setPincode("2580")
    }

    /** A wrong PIN says how many tries are left; the right one opens the token list. */
    @Test
    fun wrongPinCountsDownAndRightPinEnters() {
        val user = PhoneUser.start()
        repeat(10) { if (!shows(user, EnterPinFragment::class.java)) user.idle() }
        assertTrue(shows(user, EnterPinFragment::class.java))
        keys(user, "1111")
        assertEquals(app.resources.getQuantityString(R.plurals.pinCodeEnterRemainingAttempts, 4, 4), ShadowToast.getTextOfLatestToast())
        keys(user, "2580")
        assertTrue(shows(user, TokenListRootFragment::class.java))
    }

    /** Starts the app at the PIN screen and enters five wrong PINs: the keyboard is blocked. */
    private fun blockedByFiveWrongPins(): PhoneUser {
        val user = PhoneUser.start()
        repeat(10) { if (!shows(user, EnterPinFragment::class.java)) user.idle() }
        repeat(5) { keys(user, "1111") }
        assertFalse(user.view(R.id.digit1).isEnabled)
        return user
    }

    /** Five wrong PINs block the keyboard under a counting-down banner, and the block is still there after a restart. */
    @Test
    fun fiveWrongPinsBlockEntryAcrossARestart() {
        val user = blockedByFiveWrongPins()
        assertTrue(app.userSettingsRepository.isUserBlocked)

        val again = PhoneUser.start()
        assertTrue(shows(again, EnterPinFragment::class.java))
        assertFalse(again.view(R.id.digit1).isEnabled)
        again.waitFor(app.getString(R.string.pinCodeTooManyAttemptsError).substringBefore("%d"))
    }

    /** A block that runs out while the user is away is over on return: the keypad takes the PIN again. */
    @Test
    fun blockThatRanOutWhileAwayEndsOnReturn() {
        val user = blockedByFiveWrongPins()
        user.background(Duration.ofMinutes(6))
        assertTrue(user.view(R.id.digit1).isEnabled)
        keys(user, "2580")
        assertTrue(shows(user, TokenListRootFragment::class.java))
    }

    /** With biometrics allowed and on the device, the keyboard's biometry key opens the app's prompt; the device's yes enters. */
    @Test
    fun biometricsUnlock() {
        app.userSettingsRepository.setFaceIdOrTouchIdAllowed(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val user = PhoneUser.start()
        repeat(10) { if (!shows(user, EnterPinFragment::class.java)) user.idle() }
        user.tap(R.id.ivBiometry)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        user.idle()
        assertTrue(shows(user, TokenListRootFragment::class.java))
    }
}
