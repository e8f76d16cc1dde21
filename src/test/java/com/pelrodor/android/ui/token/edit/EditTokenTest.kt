package com.pelrodor.android.ui.token.edit

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.security.crypto.MasterKey
import app.di2.EncryptedPreferences
import app.emoji.ResourceEmojiSource
import app.settings.UserSettingsRepositoryImpl
import app.tokens.TokensRepositoryImpl
import com.google.android.material.textfield.TextInputLayout
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A token is edited from its menu on the list (a seeded token; onboarding already passed). */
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

    /** The login and the issuer changed in their fields; Done stores them. */
    @Test
    fun doneStoresTheEditedName() {
        val user = fromTokenMenu(R.string.tokensActionEditToken)
        user.retype("alice", "bob").retype("Bank", "Shop").tap(R.id.btnDone)
        val token = runBlocking { repository.getToken(id)!! }
        assertEquals("bob", token.tokenName)
        assertEquals("Shop", token.issuer)
    }

    /** "Add to folder", a folder created on the spot, save: the token shows under that folder's tab. */
    @Test
    fun movedIntoANewFolderShowsUnderItsTab() {
        val user = fromTokenMenu(R.string.tokensActionAddToFolder).waitForScreen("EditTokenFolderFragment")
        user.tap(R.id.btnCreateFolder).waitForScreen("CreateFolderFragment")
        user.typeInto(app.getString(R.string.createFolderNameInputHint), "Trips").tap(R.id.btnCreate)
        user.waitForScreen("EditTokenFolderFragment").tap(R.id.btnSaveAndGoBack)
        user.returnToFront().waitFor("Trips").tap("Trips")
        // the folder's page (beside the common one) lists the token too
        assertEquals(user.screen(), 2, Regex("alice").findAll(user.screen()).count())
    }

    /** Delete in the editor leads to "be careful"; its delete button removes the token. */
    @Test
    fun deleteThroughBeCarefulRemovesTheToken() {
        val user = fromTokenMenu(R.string.tokensActionEditToken).tap(R.id.btnDeleteToken)
        user.waitFor(app.getString(R.string.beCarefulDeleteTokenSubtitle, "alice"))
        user.tap(app.getString(R.string.beCarefulDeleteTokenButtonTitle)).returnFromFinished()
        repeat(8) { user.idle() } // the repository's undo window
        assertNull(runBlocking { repository.getToken(id) })
    }

    /** An empty name is refused with the app's message, its own box marked in red, and OK is off. */
    @Test
    fun emptyNameIsRefused() {
        val user = fromTokenMenu(R.string.tokensActionEditToken)
        user.retype("alice", "").waitFor(app.getString(R.string.tokenLoginFieldValidationErrorTooShort))
        val box = generateSequence(user.activity.window.decorView.findFocus()) { it.parent as? android.view.View }.first { it is TextInputLayout }
        assertEquals("the login box is not marked", 0xFFFDECEC.toInt(), (box.background as? GradientDrawable)?.color?.defaultColor)
        assertFalse("OK takes an empty name", user.view(R.id.btnDone).isEnabled)
    }

    /** Cancel leaves the token as it was. */
    @Test
    fun cancelKeepsTheToken() {
        fromTokenMenu(R.string.tokensActionEditToken).retype("alice", "bob").tap(R.id.btnCancel)
        assertEquals("alice", runBlocking { repository.getToken(id)!! }.tokenName)
    }
}
