package com.pelrodor.android.ui.main

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.SmartApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.play.ShadowAppUpdateManagerFactory

/** Issue 10: Play's in-app update at the app's start (Play is a stand-in that has no update). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppUpdateManagerFactory::class])
class AppUpdateTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** J28: the app asks Play for an update; with none available it starts no update flow and shows the token list. */
    @Test
    fun withoutAnUpdateTheAppStartsNoUpdateFlow() {
        app.userSettingsRepository.setOnboardingPassed()
        PhoneUser.start().waitForScreen("TokenListRootFragment")
        val play = ShadowAppUpdateManagerFactory.play
        assertNotNull(play)
        assertFalse(play!!.isConfirmationDialogVisible)
        assertFalse(play.isImmediateFlowVisible)
    }
}
