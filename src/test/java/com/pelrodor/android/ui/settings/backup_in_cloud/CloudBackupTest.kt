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

    private fun seedToken() = runBlocking {
        TokensRepositoryImpl(app, ResourceEmojiSource(app), settings)
            .saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"))
    }

    /** J33: Settings -> Backup, switch on (sign-in), set the password twice: one encrypted backup is uploaded. */
    @Test
    fun switchOnSetPasswordAndUpload() {
        settings.setOnboardingPassed()
        seedToken()
        val user = PhoneUser.start()
        println("== start\n" + user.screen())
    }
}
