package com.pelrodor.android.ui.main

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.SmartApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.play.ShadowAppUpdateManagerFactory

/** Play's in-app update at the app's start (Play is a stand-in that has no update). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppUpdateManagerFactory::class])
class AppUpdateTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** The app asks Play for an update; with none available it starts no update flow and shows the token list. */
    @Test
    fun withoutAnUpdateTheAppStartsNoUpdateFlow() {
        app.userSettingsRepository.setOnboardingPassed()
        PhoneUser.start().waitForScreen("TokenListRootFragment")
        val play = ShadowAppUpdateManagerFactory.play
        assertNotNull(play)
        assertFalse(play!!.isConfirmationDialogVisible)
        assertFalse(play.isImmediateFlowVisible)
    }

    /**
     * Play offers a flexible update at the start; the user accepts it, and once it is downloaded the token list
     * says so and its button restarts the app into the update.
     */
    @Test
    @Config(shadows = [PlayOffersAnUpdate::class])
    fun aDownloadedUpdateIsInstalledFromTheTokenList() {
        app.userSettingsRepository.setOnboardingPassed()
        val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
        val play = ShadowAppUpdateManagerFactory.play!!
        assertTrue(play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        user.waitFor("An update of the app was downloaded").tap("Restart the app to update")
        assertTrue(play.isInstallSplashScreenVisible)
    }

    /** The Play stand-in as it is, told before the app first asks that a flexible update (version 2) is offered. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayOffersAnUpdate {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).also {
                it.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
                ShadowAppUpdateManagerFactory.play = it
            }
        }
    }
}
