package com.pelrodor.android.ui.token.root

import android.content.ClipboardManager
import android.content.Context
import app.categories.CategoriesRepositoryImpl
import app.database.TokenCursorReader
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.root.TokenListSeed.SECRET
import com.pelrodor.android.ui.token.root.TokenListSeed.app
import com.pelrodor.android.ui.token.root.TokenListSeed.compact
import com.pelrodor.android.ui.token.root.TokenListSeed.hotp
import com.pelrodor.android.ui.token.root.TokenListSeed.totpNow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 6: the token list root, from the app's start, with tokens saved before start. */
@RunWith(RobolectricTestRunner::class)
class TokenListTest {
    private val rfcSecret = "12345678901234567890".toByteArray()

    /** J9: a tab per folder; each token shows its live TOTP code (RFC 6238) with its countdown. */
    @Test
    fun listShowsFolderTabsAndLiveTotpCodes() {
        val alice = TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        TokenListSeed.token("otpauth://totp/Shop:bob?secret=$SECRET&issuer=Shop")
        val work = CategoriesRepositoryImpl(app, app.userSettingsRepository, TokenListSeed.repository()).findCategoryIdByName("Work")!!
        TokenCursorReader.moveTokenToCategory(app, alice, work)
        val user = TokenListSeed.start().waitFor("alice").waitFor("bob")
        assertTrue(user.screen(), totpNow(rfcSecret).any { user.compact().contains(it) })
        assertTrue(user.screen(), Regex("tvRemainTime: [0-9]+").containsMatchIn(user.screen()))
        user.tap("Work").waitFor("alice")
        assertFalse(user.screen(), user.screen().contains("bob"))
    }
}
