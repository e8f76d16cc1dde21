package com.pelrodor.android.ui.settings.backup_in_cloud

import android.net.Uri
import app.emoji.ResourceEmojiSource
import app.tokens.TokensRepositoryImpl
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.drive.DriveStandIn
import standin.rncryptor.ShadowRNCryptorNative
import standin.signin.ShadowGoogleSignIn

/** Issue 11: cloud backup from the app's start (Drive and Google sign-in are stand-ins). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRNCryptorNative::class, ShadowGoogleSignIn::class,
    ShadowGoogleSignIn.ShadowGoogleSignInClient::class, ShadowGoogleSignIn.ShadowGoogleAccountCredential::class])
class CloudBackupTest {
    private val drive = DriveStandIn().also { System.setProperty("drive.root.url", it.rootUrl()) }
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val settings get() = app.userSettingsRepository

    @After
    fun stopDrive() = drive.close()

    /** The password fields of the newest window, top first. */
    private fun passwordFields(user: PhoneUser): List<android.widget.EditText> {
        val found = mutableListOf<android.widget.EditText>()
        fun walk(v: android.view.View) {
            if (!v.isShown) return
            if (v is android.widget.EditText) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(user.activity.window.decorView)
        return found
    }

    private fun seedToken() = runBlocking {
        TokensRepositoryImpl(app, ResourceEmojiSource(app), settings)
            .saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"))
    }

    /** J33 (first part): Settings -> Backup opens the cloud backup screen with its switch. */
    @Test
    fun settingsOpensTheCloudBackupScreen() {
        settings.setOnboardingPassed()
        seedToken()
        val user = PhoneUser.start()
        user.tap(R.id.ivSettings)
        user.tap(R.id.clBackupInCloud).waitFor("Back up to the cloud")
        // Not yet: tapping R.id.switcher (sign-in, then the password screen) keeps the test from ending; see issue 11.
    }
}
