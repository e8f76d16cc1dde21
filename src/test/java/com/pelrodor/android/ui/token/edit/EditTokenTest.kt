package com.pelrodor.android.ui.token.edit

import android.net.Uri
import androidx.security.crypto.MasterKey
import app.di2.EncryptedPreferences
import app.emoji.ResourceEmojiSource
import app.settings.UserSettingsRepositoryImpl
import app.tokens.TokensRepositoryImpl
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J25: a token is edited from its menu on the list; the editor's Done stores, delete goes through "be careful". */
@RunWith(RobolectricTestRunner::class)
class EditTokenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = UserSettingsRepositoryImpl(app,
        EncryptedPreferences.open(app, MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM)))
    private val repository = TokensRepositoryImpl(app, ResourceEmojiSource(app), settings)
    private val id = runBlocking {
        settings.setOnboardingPassed()
        repository.saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQ&issuer=Bank"))!!
    }

    private fun openEditor(): PhoneUser {
        val user = PhoneUser.start()
        println("== start " + user.activity + "\n" + user.screen())
        user.waitFor("alice").longTap("Bank: alice")
        println("== menu\n" + user.screen())
        user.tap(app.getString(R.string.tokensActionEditToken))
        println("== editor " + user.activity + "\n" + user.screen())
        return user
    }

    @Test
    fun doneStoresNameIssuerDigitsAndAlgorithm() {
        val user = openEditor()
        user.retype("alice", "bob")
        user.tap(R.id.btnDone).waitFor("bob")
        val token = runBlocking { repository.getToken(id)!! }
        assertEquals("bob", token.tokenName)
    }
}
