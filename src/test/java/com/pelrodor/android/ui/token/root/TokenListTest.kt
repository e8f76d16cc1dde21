package com.pelrodor.android.ui.token.root

import android.content.ClipboardManager
import android.Manifest
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.categories.CategoriesRepositoryImpl
import app.database.TokenCursorReader
import com.pelrodor.android.R
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import com.pelrodor.android.ui.token.root.TokenListSeed.SECRET
import com.pelrodor.android.ui.token.root.TokenListSeed.answerOcraChallenge
import com.pelrodor.android.ui.token.root.TokenListSeed.app
import com.pelrodor.android.ui.token.root.TokenListSeed.compact
import com.pelrodor.android.ui.token.root.TokenListSeed.hotp
import com.pelrodor.android.ui.token.root.TokenListSeed.totpNow
import com.pelrodor.android.ui.token.root.TokenListSeed.typePin
import com.pelrodor.android.ui.token.root.TokenListSeed.waitForCode
import com.pelrodor.android.ui.token.root.TokenListSeed.waitForMatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.camera.QrCamera
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The token list root, from the app's start, with tokens saved before start. */
@RunWith(RobolectricTestRunner::class)
class TokenListTest {
    private val rfcSecret = "12345678901234567890".toByteArray()

    /** A tab per folder; each token shows its live TOTP code (RFC 6238) with its countdown. */
    @Test
    fun listShowsFolderTabsAndLiveTotpCodes() {
        val alice = TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        TokenListSeed.token("otpauth://totp/Shop:bob?secret=$SECRET&issuer=Shop")
        val work = CategoriesRepositoryImpl(app, app.userSettingsRepository, TokenListSeed.repository()).findCategoryIdByName("Work")!!
        TokenCursorReader.moveTokenToCategory(app, alice, work)
        val user = TokenListSeed.start().waitFor("alice").waitFor("bob")
        user.waitForCode { totpNow(rfcSecret) }
        user.waitForMatch("tvRemainTime: ([1-9]|[12][0-9]|30)\n")
        assertFalse((user.view(R.id.pbRemainTime) as android.widget.ProgressBar).isIndeterminate)
        // The folder's page (beside the common one) lists its own token only.
        user.tap("Work")
        assertEquals(user.screen(), 2, Regex("alice").findAll(user.screen()).count())
        assertEquals(user.screen(), 1, Regex("bob").findAll(user.screen()).count())
    }

    /** A tap on a row copies its current code. */
    @Test
    fun tapCopiesTheCode() {
        TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("alice")
        val code = user.waitForCode { totpNow(rfcSecret) }
        user.tap("Bank: alice")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(totpNow(rfcSecret).contains(clipboard.primaryClip!!.getItemAt(0).text.toString()))
        assertTrue(code.isNotEmpty())
    }

    /** The refresh button of an HOTP row shows the next code (RFC 4226; the stored counter is the last one used) and stores its counter. */
    @Test
    fun hotpRefreshShowsNextCodeAndStoresCounter() {
        val id = TokenListSeed.token("otpauth://hotp/Bank:carol?secret=$SECRET&issuer=Bank&counter=3")
        val user = TokenListSeed.start().waitFor("carol")
        user.tap(R.id.ivHotpRefresh)
        user.waitForCode { listOf(hotp(rfcSecret, 4)) }
        assertEquals(4, TokenListSeed.repository().getToken(id)!!.counter)
    }

    /** The context menu's "verify counter" shows the HOTP token's stored counter. */
    @Test
    fun menuShowsHotpCounter() {
        TokenListSeed.token("otpauth://hotp/Bank:carol?secret=$SECRET&issuer=Bank&counter=7")
        val user = TokenListSeed.start().waitFor("carol")
        user.longTap("Bank: carol").tap(app.getString(R.string.tokensActionVerifyKeyValue))
        user.waitForMatch("\\b7\\n")
    }

    /** Deleting a token from its menu shows the undo banner; undo keeps the token. */
    @Test
    fun deleteOffersUndoForFiveSeconds() {
        val id = TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("alice")
        user.longTap("Bank: alice").tap(app.getString(R.string.tokensActionDelete))
        user.waitFor(app.getString(R.string.removeAlertTokenDeleted))
        // The bar's button counts the seconds down beside its word: "Undo (5)" ... "Undo (1)".
        val undo = Regex("tvTimerUndoDelete: (Undo \\([1-5]\\))").find(user.waitForMatch("tvTimerUndoDelete: Undo \\(").screen())!!
        user.tap(undo.groupValues[1])
        user.idle().idle().idle().idle().idle().idle().idle()
        user.waitFor("alice")
        assertTrue(TokenListSeed.repository().getToken(id) != null)
    }

    /** The header's add, search, edit and settings buttons and an HOTP row's refresh show an image with a size. */
    @Test
    fun headerAndRefreshButtonsCanBeSeen() {
        TokenListSeed.token("otpauth://hotp/Bank:carol?secret=$SECRET&issuer=Bank&counter=3")
        val user = TokenListSeed.start().waitFor("carol")
        for (id in listOf(R.id.ivAddToken, R.id.ivSearch, R.id.ivEdit, R.id.ivSettings, R.id.ivHotpRefresh)) {
            val icon = user.view(id) as ImageView
            assertTrue(app.resources.getResourceEntryName(id), icon.drawable != null && icon.width > 0 && icon.height > 0)
        }
    }

    /** A signed transaction (its fields encrypted with the token's key, the challenge their HMAC) lists its fields in the sheet. */
    @Test
    fun dataSignatureListsTheTransactionFields() {
        app.userSettingsRepository.setSelectedEnterServerCodeType(SelectedChoiseForEnterServerCode.CAMERA)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TokenListSeed.token("otpauth://ocra/Bank:dave?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("dave")
        val fields = "Payee=Shop|Amount=12.50".toByteArray()
        val key = SECRET.toByteArray()
        val aes = Cipher.getInstance("AES").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(MessageDigest.getInstance("SHA-1").digest(key).copyOf(16), "AES")) }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "RAW")) }.doFinal(fields)
        val challenge = ((ByteBuffer.wrap(mac, mac.last().toInt() and 0xf, 4).int and 0x7fffffff) % 1_000_000).toString().padStart(6, '0')
        user.longTap("Bank: dave").tap(app.getString(R.string.tokensActionDataSignature))
        QrCamera.scan(user.activity as QrScannerActivity, "challenge=$challenge&transactionData=" + Base64.getEncoder().encodeToString(aes.doFinal(fields)))
        user.returnFromFinished().waitFor(app.getString(R.string.dataSignatureDialogVerifyTransactionTitle))
        user.waitFor("Payee").waitFor("Shop").waitFor("12.50")
    }

    /**
     * "Show QR code" asks for the PIN, then shows the token's QR sheet, whose link copies the otpauth URI;
     * its OK records the transfer, which Settings counts and its history lists.
     */
    @Test
    fun showQrAfterPinCopiesTheUriAndOkRecordsIt() {
        TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("alice")
        app.userSettingsRepository.setPincode("1234")
        user.longTap("Bank: alice").tap(app.getString(R.string.tokensActionShowQRCode))
        user.typePin("1234")
        user.waitForMatch("tvTokenTitle: ")
        user.tap(R.id.tvCopyUri)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val uri = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(uri, uri.startsWith("otpauth://totp/") && uri.contains(SECRET))
        user.tap(app.getString(android.R.string.ok))
        user.tap(R.id.ivSettings).waitFor("1 token transferred")
        user.tap("1 token transferred").waitForScreen("TransferredTokensHistoryFragment").waitFor("alice")
    }

    /** While screen capture is allowed the QR sheet does not open after the PIN; the user is told why. */
    @Test
    fun showQrIsRefusedWhileScreenCaptureIsAllowed() {
        TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        app.userSettingsRepository.setIsScreenshotAvailable(true)
        val user = TokenListSeed.start().waitFor("alice")
        app.userSettingsRepository.setPincode("1234")
        user.longTap("Bank: alice").tap(app.getString(R.string.tokensActionShowQRCode))
        user.typePin("1234")
        assertEquals(app.getString(R.string.tokenQRCodeNotAllowedAlert), ShadowToast.getTextOfLatestToast())
        assertFalse(user.screen(), user.screen().contains("tvTokenTitle"))
    }

    /** An OCRA row's refresh asks for the server challenge (typed, as the settings say) and shows the OCRA code. */
    @Test
    fun ocraCodeAnswersTypedChallenge() {
        app.userSettingsRepository.setSelectedEnterServerCodeType(SelectedChoiseForEnterServerCode.MANUALLY)
        TokenListSeed.token("otpauth://ocra/Bank:dave?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("dave")
        user.answerOcraChallenge("12345678")
    }

    /** In edit mode a row dragged over the next one takes its place; Back leaves edit mode and the list, read again, keeps the order. */
    @Test
    fun editModeDragStoresTheNewOrder() {
        TokenListSeed.token("otpauth://totp/Bank:alice?secret=$SECRET&issuer=Bank")
        TokenListSeed.token("otpauth://totp/Shop:bob?secret=$SECRET&issuer=Shop")
        val user = TokenListSeed.start().waitFor("bob")
        user.tap(R.id.ivEdit)
        val list = user.view(R.id.rvTokens) as RecyclerView
        // The list's drag helper calls its callback so while a finger moves the first row over the second and lets go.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val dragged = list.findViewHolderForAdapterPosition(0)!!
        callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(1)!!)
        callback.clearView(list, dragged)
        user.idle()
        user.activity.onBackPressed()
        user.waitForMatch("tvRemainTime").idle()
        assertEquals(listOf("bob", "alice"), TokenListSeed.repository().getAllTokens().map { it.tokenName })
        val screen = user.screen()
        assertTrue(screen, screen.indexOf("Shop: bob") in 0 until screen.indexOf("Bank: alice"))
    }
}
