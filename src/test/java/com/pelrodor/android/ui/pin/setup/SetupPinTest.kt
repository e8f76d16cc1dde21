/*
 * Creates a PIN from the settings' App security entry on the on-screen keypad, then checks it
 * through the settings repository and at the next start. The companion's keys helper types a PIN
 * one digit at a time, and the PIN entry tests share it.
 */
package com.pelrodor.android.ui.pin.setup

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.ui.onboarding.OnboardingTest.Companion.shows
import com.pelrodor.android.ui.pin.enter.EnterPinFragment
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Creating a PIN from the settings. */
@RunWith(RobolectricTestRunner::class)
class SetupPinTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** A repeat that differs is refused; the same PIN twice is stored, and the next start asks for it. */
    @Test
    fun pinCreatedInSettingsIsAskedAtStart() {
        app.userSettingsRepository.setOnboardingPassed()
        val user = PhoneUser.start()
        user.tap(R.id.flSettings)
        user.tap(R.id.clAppSecurity)
        user.waitFor(app.getString(R.string.pinCodeCreateTitle))
        keys(user, "1234")
        user.waitFor(app.getString(R.string.pinCodeChangeConfirmNew))
        // 1235 differs from 1234 only in its last digit, yet the whole create step starts over.
        keys(user, "1235")
        user.waitFor(app.getString(R.string.pinCodeCreateTitle))
        assertFalse(app.userSettingsRepository.isPincodeSet())
        // Eight digits in a row: the first four create 1234 again and the last four repeat it.
        keys(user, "12341234")
        user.waitFor(app.getString(R.string.appSecurityChangePin))
        assertTrue(app.userSettingsRepository.checkPincode("1234"))

        val again = PhoneUser.start()
        assertTrue(shows(again, EnterPinFragment::class.java))
    }

    companion object {
        /**
         * The array is indexed by digit value, so index 0 holds digitZero and index 9 holds
         * digit9.
         */
        private val digits = intArrayOf(R.id.digitZero, R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4,
            R.id.digit5, R.id.digit6, R.id.digit7, R.id.digit8, R.id.digit9)

        /** Types the digits on the screen's PIN keyboard. */
        fun keys(user: PhoneUser, pin: String) {
            // digit - '0' turns a character into its value, e.g. '7' - '0' = 7, which taps
            // R.id.digit7. The pin must contain only 0 to 9.
            for (digit in pin) user.tap(digits[digit - '0'])
        }
    }
}
