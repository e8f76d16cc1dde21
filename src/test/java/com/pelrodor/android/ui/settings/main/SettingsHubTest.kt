package com.pelrodor.android.ui.settings.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import app.emoji.ResourceEmojiSource
import app.preferences.PreferencesStore
import app.tokenhistory.TokenHistoryRepositoryImpl
import app.tokens.TokensRepositoryImpl
import kotlinx.coroutines.runBlocking
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.play.ShadowReviewManagerFactory

/** The settings hub (the gear on the token list) and where its rows lead. */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp

    /** Each row opens its screen, which shows its title, and back returns to the hub; back on the hub leaves the settings. */
    @Test
    fun everyRowOpensItsScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A transferred token and a push token, so that the rows shown only with them are there too.
        val tokens = TokensRepositoryImpl(app, ResourceEmojiSource(app), app.userSettingsRepository)
        runBlocking {
            val id = tokens.saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"))!!
            TokenHistoryRepositoryImpl(app, tokens).fetchHistory(id)
        }
        PreferencesStore(app).savePushToken("Shop", "bob@example.org",
            "otpauth://totp/Shop:bob?secret=JBSWY3DPEHPK3PXPJBSWY3DP&issuer=Shop", "jwt", "http://127.0.0.1:9/finish")
        val user = openSettings()
        // Each row's screen and the title it shows (SmartScreenTitle's tvTitle, from the layout's app:title).
        val rows = listOf(
            Triple("App security", "SetupPinFragment", "Create a PIN"), // no PIN yet: one is set up first
            Triple("Screen capture", "ScreenCaptureAccessFragment", "Screen capture"),
            Triple("Data signature method", "ChangeDataSignatureMethodFragment", "Data signature method"),
            Triple("Language", "ChangeLanguageFragment", "Language"),
            Triple("Appearance", "ChangeAppThemeFragment", "Appearance"),
            Triple("Folders", "FolderListFragment", "Folders"),
            Triple("Data transfer", "DataTransferFragment", "Data transfer"),
            Triple("1 token transferred", "TransferredTokensHistoryFragment", "Transferred tokens"),
            Triple("Push tokens", "PushTokensFragment", "Push tokens"),
        )
        for ((row, screen, title) in rows) {
            user.tap(row).waitForScreen(screen).waitFor("tvTitle: $title\n")
            user.activity.onBackPressed()
            user.idle().waitForScreen("SettingsMainFragment")
        }
        user.tap("Import from Google Authenticator")
        assertTrue(user.activity is QrScannerActivity)
        user.activity.finish()
        user.returnFromFinished().waitForScreen("SettingsMainFragment")
        user.activity.onBackPressed()
        assertTrue(user.idle().activity.isFinishing)
    }

    /** "FAQ and support" and "Other solutions" open their web page in the browser. */
    @Test
    fun faqAndOtherSolutionsOpenTheirLinks() {
        val user = openSettings()
        user.tap("FAQ and support").tap("Other solutions")
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), user.startedElsewhere.map { it.action })
        assertEquals("https://www.vendor.example/", user.startedElsewhere[1].dataString)
    }

    /** After 20 entries into the app, the hub (shown again) asks Play for a review once and starts counting anew. */
    @Test
    @Config(shadows = [ShadowReviewManagerFactory::class])
    fun reviewIsAskedForAfterTwentyEntries() {
        repeat(20) { app.userSettingsRepository.incrementUserEnteredAppCount() }
        val user = openSettings()
        user.tap("Language").waitForScreen("ChangeLanguageFragment")
        user.activity.onBackPressed()
        user.idle().waitForScreen("SettingsMainFragment")
        assertEquals(1, ShadowReviewManagerFactory.requested)
        assertEquals(1, ShadowReviewManagerFactory.launched)
        assertEquals(0, app.userSettingsRepository.getUserEnteredAppCount())
    }

    companion object {
        /** Starts past onboarding, without a PIN, and opens the settings hub from the token list's gear. */
        fun openSettings(): PhoneUser {
            (RuntimeEnvironment.getApplication() as SmartApp).userSettingsRepository.setOnboardingPassed()
            val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
            return user.tap(R.id.ivSettings).waitForScreen("SettingsMainFragment")
        }
    }
}
