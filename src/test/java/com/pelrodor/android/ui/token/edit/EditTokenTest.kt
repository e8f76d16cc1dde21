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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J25: a token is edited from its menu on the list (a seeded token; onboarding already passed). */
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

    private fun fromTokenMenu(action: Int): PhoneUser =
        PhoneUser.start().waitFor("Bank: alice").longTap("Bank: alice").tap(app.getString(action))

    /** J25: the name changed in the editor; Done stores it. */
    @Test
    fun doneStoresTheEditedName() {
        val user = fromTokenMenu(R.string.tokensActionEditToken)
        user.retype("alice", "bob").tap(R.id.btnDone)
        val token = runBlocking { repository.getToken(id)!! }
        assertEquals("bob", token.tokenName)
    }
}
