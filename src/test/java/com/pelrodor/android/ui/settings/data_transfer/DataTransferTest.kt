package com.pelrodor.android.ui.settings.data_transfer

import android.content.Intent
import android.net.Uri
import app.database.AccountContract
import app.emoji.ResourceEmojiSource
import app.tokenhistory.TokenHistoryRepositoryImpl
import app.tokens.TokensRepositoryImpl
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.rncryptor.ShadowRNCryptorNative
import java.io.File
import java.time.Duration

/** Transfer between devices from Settings -> Data transfer (the share sheet and file picker are the platform's). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRNCryptorNative::class])
class DataTransferTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val settings get() = app.userSettingsRepository
    private val tokens by lazy { TokensRepositoryImpl(app, ResourceEmojiSource(app), settings) }

    /** FileProvider keeps each authority's roots in a static cache, and every test of the shared JVM has its own data directory. */
    @Before
    fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    private fun start(): PhoneUser {
        settings.setOnboardingPassed()
        settings.migrateOldPreferences() // as after an earlier start (the first start's migration clears the PIN)
        settings.setPincode("1234")
        runBlocking { tokens.saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank")) }
        return PhoneUser.start().pin("1234")
    }

    private fun PhoneUser.pin(pin: String): PhoneUser {
        waitFor("digit1: 1")
        for (d in pin) tap(d.toString())
        return this
    }

    /** Types the text into every password field of the screen (the password and its repeat). */
    private fun PhoneUser.password(text: String): PhoneUser {
        fields().forEach { retype(it, text) }
        return this
    }

    /** Settings -> Data transfer -> Export -> Share, the PIN (none when none is set), the file's password: the file the app shares. */
    private fun exportByShare(user: PhoneUser, password: String, pin: String = "1234"): File {
        user.tap(R.id.ivSettings).tap(R.id.clDataTransfer).waitForScreen("DataTransferFragment")
        user.tap("Export tokens").tap("Share").apply { if (pin.isNotEmpty()) pin(pin) }.waitForScreen("BackupPasswordFragment")
        user.password(password).tap(R.id.btnContinue).waitForScreen("DataTransferFragment")
        return File(app.cacheDir, "share").listFiles()!!.single { it.name.endsWith(".pelrodor") }
    }

    /** Export with the PIN and a password: an encrypted .pelrodor file goes to the share sheet. */
    @Test
    fun exportSharesAnEncryptedFile() {
        val user = start()
        val file = exportByShare(user, "secret12")
        val chooser = user.startedElsewhere.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.pelrodor.android.fileprovider", stream.authority)
        assertTrue(stream.path!!.endsWith(file.name))
        val text = file.readText()
        assertTrue(text.isNotEmpty())
        assertFalse(text.contains("GEZDGNBV") || text.contains("alice"))
    }

    /** With no PIN set: back after ten minutes away the user is let in again, and export asks for no PIN. */
    @Test
    fun withoutPinReentersAfterTenMinutesAwayAndExports() {
        settings.setOnboardingPassed()
        runBlocking { tokens.saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank")) }
        val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
        user.background(Duration.ofMinutes(11)).returnFromFinished().waitForScreen("TokenListRootFragment")
        assertTrue(exportByShare(user, "secret12", pin = "").readText().isNotEmpty())
    }

    /**
     * The round trip: a file exported by the app, picked in the file picker on a device without its token, its
     * password (a wrong one refused with the app's message), "be careful", Import: the token list says "1 token imported"
     * and the token is back.
     */
    @Test
    fun importsAnExportedFile() {
        val user = start()
        val exported = exportByShare(user, "secret12")
        val before = tokens.getAllTokens().single()
        val picked = File(app.filesDir, "picked.pelrodor").also { exported.copyTo(it, true) }
        tokens.deleteAllTokens()

        user.tap("Import tokens")
        val picker = shadowOf(user.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(user.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        user.idle().waitFor("Enter the password of the file")
        user.password("wrong123").tap(R.id.btnContinue).waitFor(app.getString(R.string.importTokensErrorFileDataOrPasswordAlert))
        user.password("secret12").tap(R.id.btnContinue).waitFor(app.getString(R.string.beCarefulImportDataTransferSubtitle))
        user.tap("Import").returnFromFinished()
        user.waitFor("1 token imported")
        val after = tokens.getAllTokens().single()
        assertEquals(before.tokenName, after.tokenName)
        assertEquals(before.issuer, after.issuer)
        // the same secret, algorithm, digits and period: the same codes
        assertEquals(listOf(before.secret, before.dbAlgorithm, before.outputSize, before.period),
            listOf(after.secret, after.dbAlgorithm, after.outputSize, after.period))
        user.waitFor("Bank: alice")
    }

    /** The history of transferred tokens: Settings counts those of the last 90 days and opens the list. */
    @Test
    fun transferredTokensHistory() {
        val id = runBlocking { tokens.saveTokenByUri(Uri.parse("otpauth://totp/Shop:bob?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Shop"))!! }
        runBlocking { TokenHistoryRepositoryImpl(app, tokens).fetchHistory(id) }
        val old = android.content.ContentValues().apply {
            put("transferred_time", System.currentTimeMillis() / 1000 - 91L * 24 * 3600)
            put("token_name", "carol")
        }
        app.contentResolver.insert(AccountContract.TRANSFER_TOKEN_HISTORY_URI, old)
        val user = start()
        user.tap(R.id.ivSettings).waitFor("1 token transferred")
        user.tap("1 token transferred").waitForScreen("TransferredTokensHistoryFragment").waitFor("bob")
    }
}
