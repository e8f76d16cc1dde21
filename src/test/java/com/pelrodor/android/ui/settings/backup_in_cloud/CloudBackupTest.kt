package com.pelrodor.android.ui.settings.backup_in_cloud

import android.net.Uri
import app.emoji.ResourceEmojiSource
import app.tokens.TokensRepositoryImpl
import com.google.gson.Gson
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.repositories.tokens.TokenDtoModel
import datatransfer.DataTransferServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.drive.DriveStandIn
import standin.rncryptor.ShadowRNCryptorNative
import standin.signin.ShadowGoogleSignIn
import java.time.Duration
import java.util.Date

/** Cloud backup from the app's start (Drive and Google sign-in are stand-ins). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRNCryptorNative::class, ShadowGoogleSignIn::class,
    ShadowGoogleSignIn.ShadowGoogleSignInClient::class, ShadowGoogleSignIn.ShadowGoogleAccountCredential::class])
class CloudBackupTest {
    private val drive = DriveStandIn().also { System.setProperty("drive.root.url", it.rootUrl()) }
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val settings get() = app.userSettingsRepository
    private val alice = "otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"

    @After
    fun stopDrive() = drive.close()

    /** Types the passwords into the password screen's fields, top first (the app checks them key by key). */
    private fun typePasswords(user: PhoneUser, vararg passwords: String): PhoneUser {
        val fields = user.fields()
        passwords.forEachIndexed { i, password -> user.retype(fields[i], password) }
        return user
    }

    /** Types the passwords and taps Continue. */
    private fun enterPasswords(user: PhoneUser, vararg passwords: String): PhoneUser =
        typePasswords(user, *passwords).tap(app.getString(R.string.dataSignatureContinueButton))

    private fun seedToken(uri: String = alice) = runBlocking {
        TokensRepositoryImpl(app, ResourceEmojiSource(app), settings).saveTokenByUri(Uri.parse(uri))
    }

    /** A backup file as another device's app writes it (the app's own format and encryption). */
    private fun backupMadeElsewhere(password: String, vararg tokens: String = arrayOf(alice)): ByteArray = runBlocking {
        DataTransferServiceImpl.encryptPayload(Gson().toJson(TokenDtoModel(tokens.toList())), password)
    }

    /** The tokens in a backup file, read with the password (throws when it does not open). */
    private fun tokensIn(content: ByteArray, password: String): List<String> {
        val file = java.io.File.createTempFile("backup", ".pelrodor").apply { writeBytes(content) }
        return DataTransferServiceImpl.readTokenFile(file, password).allTokens!!.also { file.delete() }
    }

    /** Backup on and in step with the one file in the Drive stand-in, as after an earlier upload (token seeded first). */
    private fun backupOnAndSynced(password: String, vararg inBackup: String = arrayOf(alice)) {
        settings.setOnboardingPassed()
        seedToken()
        val file = drive.put("appBackup.backup.pelrodor", backupMadeElsewhere(password, *inBackup))
        settings.setIsBackupAvailable(true)
        settings.setBackupPassword(password)
        settings.setLastLocalUpdatesTime(Date(file.createdMillis))
    }

    private fun openBackupScreen(user: PhoneUser): PhoneUser =
        user.tap(R.id.ivSettings).tap(R.id.clBackupInCloud).waitForScreen("BackupInCloudFragment")

    /** Lets the app work (up to ten seconds of app time) until the condition holds. */
    private fun until(user: PhoneUser, what: String, condition: () -> Boolean) {
        for (i in 0 until 20) {
            if (condition()) return
            user.idle()
        }
        throw AssertionError(what + " never happened; the screen:\n" + user.screen())
    }

    private fun shown(user: PhoneUser, id: Int) = user.activity.findViewById<android.view.View>(id)?.isShown == true

    /** Whether the settings screen is drawn under its blur (the switch of the BlurView stand-in), as while a progress dialog shows. */
    private fun blurred(user: PhoneUser) = user.view(R.id.blurBgView).let { it.javaClass.getDeclaredField("enabled").apply { isAccessible = true }.getBoolean(it) }

    /** Switch backup on, set the password (twice, the app's rules), upload now; then switch it off. */
    @Test
    fun switchOnSetPasswordUploadNowAndOff() {
        settings.setOnboardingPassed()
        seedToken()
        val user = openBackupScreen(PhoneUser.start())
        user.toggle(app.getString(R.string.backupInCloudSwitchTitle)).waitForScreen("BackupPasswordFragment").waitFor(app.getString(R.string.backupPasswordSetTitle))
        typePasswords(user, "ab", "ab").waitFor(app.getString(R.string.backupPasswordValidationTooShortError))
        typePasswords(user, "secret1", "secret2").waitFor(app.getString(R.string.backupPasswordValidationDoesntMatchError))
        assertFalse(user.view(R.id.btnContinue).isEnabled)
        enterPasswords(user, "secret1", "secret1").waitForScreen("BackupInCloudFragment")
        user.waitFor(app.getString(R.string.backupStatusLocalIsTheSameAsCloud))
        assertFalse("the upload's progress dialog left its blur", blurred(user))
        val first = drive.files().single()
        assertFalse(String(first.content).contains("alice"))
        assertTrue(tokensIn(first.content, "secret1").single().contains("GEZDGNBVGY3TQOJQ"))
        assertTrue((user.view(R.id.tvUploadedDate) as android.widget.TextView).text.isNotBlank())

        user.tap(app.getString(R.string.beCarefulExportBackupButtonTitle)).waitForScreen("BeCarefulFragment")
        user.tap(app.getString(R.string.beCarefulExportBackupButtonTitle))
        until(user, "a new upload replacing the old one") { drive.files().let { it.size == 1 && it[0].id != first.id } }
        assertTrue(tokensIn(drive.files().single().content, "secret1").single().contains("alice"))

        user.waitForScreen("BackupInCloudFragment").waitFor(app.getString(R.string.backupUploadedAlert))
        assertTrue("the banner lies below the window", user.find(app.getString(R.string.backupUploadedAlert)).getGlobalVisibleRect(android.graphics.Rect()))
        user.toggle(app.getString(R.string.backupInCloudSwitchTitle))
        assertFalse((user.view(R.id.switcher) as android.widget.CompoundButton).isChecked)
        assertFalse(settings.isBackupAvailable())
    }

    /** On a fresh install, sign in and enter the backup's password (a wrong one refused), restore: the tokens come back with codes. */
    @Test
    fun freshInstallRestoresWithThePassword() {
        settings.setOnboardingPassed()
        drive.put("appBackup.backup.pelrodor", backupMadeElsewhere("secret1"))
        val user = openBackupScreen(PhoneUser.start())
        user.toggle(app.getString(R.string.backupInCloudSwitchTitle)).waitForScreen("BackupPasswordFragment").waitFor(app.getString(R.string.backupPasswordEnterTitle))
        enterPasswords(user, "wrong1").waitFor(app.getString(R.string.importTokensErrorFileDataOrPasswordAlert))
        enterPasswords(user, "secret1").waitForScreen("BackupInCloudFragment")
        assertTrue(settings.isBackupAvailable())

        user.tap(app.getString(R.string.beCarefulImportBackupButtonTitle)).waitForScreen("BeCarefulFragment")
        user.tap(app.getString(R.string.beCarefulImportBackupButtonTitle))
        val list = PhoneUser.start().waitFor("Bank: alice")
        until(list, "the restored token's code") { Regex("tvTokenValue: \\d{3} \\d{3}").containsMatchIn(list.screen()) }
    }

    /** A restore onto a device with tokens of its own replaces them: exactly the backup's tokens are left. */
    @Test
    fun restoreReplacesTheDevicesTokens() {
        val bob = alice.replace("alice", "bob")
        val carol = alice.replace("alice", "carol")
        seedToken(bob)
        backupOnAndSynced("secret1", alice, carol)
        val user = openBackupScreen(PhoneUser.start())
        user.tap(app.getString(R.string.beCarefulImportBackupButtonTitle)).waitForScreen("BeCarefulFragment")
        user.tap(app.getString(R.string.beCarefulImportBackupButtonTitle))
        val tokens = { runBlocking { TokensRepositoryImpl(app, ResourceEmojiSource(app), settings).getAllTokens() }.map { it.tokenName }.sorted() }
        until(user, "the backup's tokens alone") { tokens() == listOf("alice", "carol") }
        PhoneUser.start().waitFor("Bank: carol")
    }

    /** Change the password (old, then new twice): the file is re-encrypted; after another device changed it, the new one is asked for. */
    @Test
    fun changePasswordThenChangedOnAnotherDevice() {
        backupOnAndSynced("secret1")
        val user = openBackupScreen(PhoneUser.start())
        user.tap(app.getString(R.string.backupInCloudChangePasswordButton)).waitFor(app.getString(R.string.backupPasswordChangeOldTitle))
        enterPasswords(user, "secret1").waitFor(app.getString(R.string.backupPasswordSetNewTitle))
        assertFalse("the password check's progress dialog left its blur over the new password's rules", blurred(user))
        enterPasswords(user, "secret2", "secret2").waitForScreen("BackupInCloudFragment")
        until(user, "the file re-encrypted") { drive.files().size == 1 && runCatching { tokensIn(drive.files()[0].content, "secret2") }.isSuccess }
        assertEquals("secret2", settings.getBackupPassword())

        drive.put("appBackup.backup.pelrodor", backupMadeElsewhere("secret3"))
        user.tap(app.getString(R.string.beCarefulImportBackupButtonTitle)).waitFor(app.getString(R.string.backupPasswordEnterTitle))
        enterPasswords(user, "secret3").waitForScreen("BeCarefulFragment")
        assertEquals("secret3", settings.getBackupPassword())
        // After the restore the backup screen shows again, not the password screen.
        user.tap(app.getString(R.string.beCarefulImportBackupButtonTitle)).waitForScreen("BackupInCloudFragment")

        // Changed to none: Settings says that the backup password, not the backup, was deleted.
        user.tap(app.getString(R.string.backupInCloudChangePasswordButton)).waitFor(app.getString(R.string.backupPasswordChangeOldTitle))
        enterPasswords(user, "secret3").waitFor(app.getString(R.string.backupPasswordSetNewTitle))
        val withoutPassword = app.getString(R.string.setPasswordWarnignDialogPositiveButtonTitle)
        user.tap(withoutPassword).tap(withoutPassword).waitFor("The backup password has been deleted")
    }

    /** Delete the backup through "be careful"; undo within 5 s keeps it, else it goes and backup is off. */
    @Test
    fun deleteBackupWithUndo() {
        backupOnAndSynced("secret1")
        val user = openBackupScreen(PhoneUser.start())
        user.tap(app.getString(R.string.beCarefulDeleteBackupButtonTitle)).waitForScreen("BeCarefulFragment")
        user.tap(app.getString(R.string.beCarefulDeleteBackupButtonTitle)).waitForScreen("SettingsMainFragment")
        user.waitFor(app.getString(R.string.removeAlertBackupRemoved))
        user.view(R.id.viewDeleteBackupRemainingTime).findViewById<android.view.View>(R.id.tvUndoDelete).performClick()
        user.background(Duration.ofSeconds(6))
        assertEquals(1, drive.files().size)
        assertTrue(settings.isBackupAvailable())

        openBackupScreen(user).tap(app.getString(R.string.beCarefulDeleteBackupButtonTitle)).waitForScreen("BeCarefulFragment")
        user.tap(app.getString(R.string.beCarefulDeleteBackupButtonTitle)).waitForScreen("SettingsMainFragment")
        user.background(Duration.ofSeconds(6))
        until(user, "the backup deleted") { drive.files().isEmpty() && !settings.isBackupAvailable() }
    }

    /** After a token changes (renamed in its editor), the backup is uploaded again. */
    @Test
    fun tokenChangeUploadsTheBackupAgain() {
        backupOnAndSynced("secret1")
        val before = drive.files().single()
        val user = PhoneUser.start().waitFor("Bank: alice").longTap("Bank: alice").tap(app.getString(R.string.tokensActionEditToken))
        user.retype("alice", "bob").tap(R.id.btnDone)
        until(user, "an upload with the new name") {
            drive.files().let { it.size == 1 && it[0].id != before.id && tokensIn(it[0].content, "secret1").single().contains("bob") }
        }
    }

    /** The token list's badge shows when the Drive holds a newer backup than the last sync. */
    @Test
    fun updatesBadgeShowsForANewerBackup() {
        backupOnAndSynced("secret1")
        val user = PhoneUser.start().waitFor("Bank: alice")
        assertFalse(shown(user, R.id.ivUpdatesNotification))
        drive.put("appBackup.backup.pelrodor", backupMadeElsewhere("secret1"))
        user.background(Duration.ofSeconds(5))
        until(user, "the updates badge") { shown(user, R.id.ivUpdatesNotification) }
        assertNotEquals(drive.files()[0].createdMillis, settings.getLastLocalUpdatesTime()!!.time)
    }

    /** Onboarding step 2 turns backup on: sign in, enter the existing backup's password, continue; the tokens are restored. */
    @Test
    fun onboardingTurnsOnBackupAndRestores() {
        drive.put("appBackup.backup.pelrodor", backupMadeElsewhere("secret1"))
        val user = PhoneUser.start().waitFor(app.getString(R.string.onboardingBackupSwitchTitle))
        user.toggle(app.getString(R.string.onboardingBackupSwitchTitle)).waitForScreen("BackupPasswordFragment").waitFor(app.getString(R.string.backupPasswordEnterTitle))
        enterPasswords(user, "secret1").waitForScreen("OnboardingSecondStepFragment")
        user.tap(R.id.btnContinue).waitFor("Bank: alice")
        assertTrue(settings.isBackupAvailable())
        assertEquals(1, runBlocking { TokensRepositoryImpl(app, ResourceEmojiSource(app), settings).getAllTokens() }.size)
    }
}
