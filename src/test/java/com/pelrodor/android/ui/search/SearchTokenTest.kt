package com.pelrodor.android.ui.search

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.database.TokenCursorReader
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.root.TokenListSeed
import com.pelrodor.android.ui.token.root.TokenListSeed.SECRET
import com.pelrodor.android.ui.token.root.TokenListSeed.answerOcraChallenge
import com.pelrodor.android.ui.token.root.TokenListSeed.app
import com.pelrodor.android.ui.token.root.TokenListSeed.typePin
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode
import com.pelrodor.android.ui.token.root.TokenListSeed.waitForMatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen, opened from the token list. */
@RunWith(RobolectricTestRunner::class)
class SearchTokenTest {

    /** Tokens are found by name and by issuer (no match says so); a found token's menu deletes it (the undo banner runs out). */
    @Test
    fun searchFindsByNameAndIssuerAndOffersTheTokenMenu() {
        TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        TokenListSeed.token("otpauth://totp/Shop:bob?secret=$SECRET&issuer=Shop")
        val user = TokenListSeed.start().waitFor("bob")
        user.tap(R.id.ivSearch)
        user.type(R.id.searchEditText, "bob")
        assertEquals(listOf("Shop: bob"), found(user))
        user.retype("bob", "carol").waitFor(app.getString(R.string.searchEmptyTitle))
        user.retype("carol", "bank")
        assertEquals(listOf("Bank: alice"), found(user))

        user.longTap("Bank: alice").tap(app.getString(R.string.tokensActionDelete))
        user.waitFor(app.getString(R.string.removeAlertTokenDeleted))
        repeat(7) { user.idle() }
        assertEquals(listOf("bob"), TokenCursorReader.loadTokens(app, false).map { it.tokenName })
    }

    /** Show QR from a found token's menu asks for the PIN (the PIN activity, for a result), then shows the token's QR sheet. */
    @Test
    fun showQrFromSearchAfterPin() {
        TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("alice")
        app.userSettingsRepository.setPincode("1234")
        user.tap(R.id.ivSearch)
        user.type(R.id.searchEditText, "alice")
        user.longTap("Bank: alice").tap(app.getString(R.string.tokensActionShowQRCode))
        user.typePin("1234").returnFromFinished()
        user.waitForMatch("tvTokenTitle: Bank: alice")
        user.tap(R.id.tvCopyUri)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().contains(SECRET))
    }

    /** A found OCRA token's refresh asks for the server challenge first, as in the token list, and shows its code. */
    @Test
    fun ocraRefreshInSearchAsksForTheChallenge() {
        app.userSettingsRepository.setSelectedEnterServerCodeType(SelectedChoiseForEnterServerCode.MANUALLY)
        TokenListSeed.token("otpauth://ocra/Bank:dave?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("dave")
        user.tap(R.id.ivSearch)
        user.type(R.id.searchEditText, "dave")
        user.answerOcraChallenge("12345678")
    }

    /** The token names the search screen's list shows. */
    private fun found(user: PhoneUser): List<String> {
        val names = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.id == R.id.tvTokenName) names.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(user.view(R.id.rvTokens))
        return names
    }
}
