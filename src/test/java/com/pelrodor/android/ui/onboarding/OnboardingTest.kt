package com.pelrodor.android.ui.onboarding

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.ui.token.root.TokenListRootFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first start's onboarding. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** The intro leads to the backup offer; "not now" twice enters the token list, and the next start skips onboarding. */
    @Test
    fun firstStartWalksThroughOnboardingOnce() {
        val user = PhoneUser.start()
        user.waitFor(app.getString(R.string.onboardingBackupSwitchTitle))
        user.tap(app.getString(R.string.onboardingNotNow))
        user.waitFor(app.getString(R.string.onboardingThirdStepTitle))
        user.tap(app.getString(R.string.onboardingNotNow))
        assertTrue(shows(user, TokenListRootFragment::class.java))
        assertTrue(app.userSettingsRepository.isOnboardingPassed())

        val again = PhoneUser.start()
        assertTrue(shows(again, TokenListRootFragment::class.java))
    }

    companion object {
        /** The main activity's navigation host shows a screen of the class. */
        fun shows(user: PhoneUser, screen: Class<*>): Boolean {
            val host = (user.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            return host.flatMap { it.childFragmentManager.fragments }.any { screen.isInstance(it) && it.isVisible }
        }
    }
}
