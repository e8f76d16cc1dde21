package com.pelrodor.android.ui.settings.app_security

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.ui.onboarding.OnboardingTest.Companion.shows
import com.pelrodor.android.ui.pin.enter.EnterPinFragment
import com.pelrodor.android.ui.pin.setup.SetupPinTest.Companion.keys
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 5: changing and deleting the PIN from Settings -> app security (J41). */
@RunWith(RobolectricTestRunner::class)
class AppSecurityTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    @Before
    fun pinIsSet() {
        app.userSettingsRepository.migrateOldPreferences() // as after an earlier start (the first start's migration clears the PIN)
        app.userSettingsRepository.setOnboardingPassed()
        app.userSettingsRepository.setPincode("2580")
    }

    /** Enters the app with its PIN and opens Settings -> app security. */
    private fun appSecurity(): PhoneUser {
        val user = PhoneUser.start()
        repeat(10) { if (!shows(user, EnterPinFragment::class.java)) user.idle() }
        keys(user, "2580")
        user.waitForScreen("TokenListRootFragment").tap(R.id.flSettings).tap(R.id.clAppSecurity)
        return user.waitForScreen("AppSecurityFragment")
    }

    /** J41: change the PIN: the old one first, then the new one twice. */
    @Test
    fun changePinAsksTheOldThenTheNewTwice() {
        val user = appSecurity().tap(app.getString(R.string.appSecurityChangePin))
        user.waitForScreen("EnterPinFragment")
        keys(user, "2580")
        user.waitForScreen("SetupPinFragment")
        keys(user, "1357")
        user.waitFor(app.getString(R.string.pinCodeChangeConfirmNew))
        keys(user, "1357")
        user.waitForScreen("AppSecurityFragment")
        assertTrue(app.userSettingsRepository.checkPincode("1357"))
    }

    /** J41: delete the PIN after entering it; the app no longer asks for one. */
    @Test
    fun deletePinAfterEnteringIt() {
        val user = appSecurity().tap(app.getString(R.string.appSecurityDeletePin))
        user.waitForScreen("EnterPinFragment")
        keys(user, "2580")
        user.waitForScreen("SettingsMainFragment")
        assertFalse(app.userSettingsRepository.isPincodeSet())
    }
}
