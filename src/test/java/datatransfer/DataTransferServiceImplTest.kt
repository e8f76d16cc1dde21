/*
 * Exports saved tokens to a password-protected file with DataTransferServiceImpl and reads the
 * file back, under Robolectric with ShadowRNCryptorNative registered as a shadow. The fields build
 * the repositories over the default shared preferences, each taking the ones declared above it,
 * and the transfer service takes all three. The first test saves two tokens and moves one into the
 * Home folder, exports them, and opens the file with the right and a wrong password. It then
 * deletes through the content provider's ALL path and checks the tokens and folder membership. The
 * second test shows that a password of only spaces both makes and opens a file.
 */
package datatransfer

import android.net.Uri
import android.preference.PreferenceManager
import app.backup.BackupRestoreResult
import app.categories.CategoriesRepositoryImpl
import app.database.TokenCursorReader
import app.emoji.ResourceEmojiSource
import app.exceptions.DecryptionException
import app.settings.UserSettingsRepositoryImpl
import app.tokens.TokensRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.rncryptor.ShadowRNCryptorNative

/** Export the tokens to a password-protected file, then import that file. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRNCryptorNative::class])
class DataTransferServiceImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = UserSettingsRepositoryImpl(app, PreferenceManager.getDefaultSharedPreferences(app))
    private val tokens = TokensRepositoryImpl(app, ResourceEmojiSource(app), settings)
    private val folders = CategoriesRepositoryImpl(app, settings, tokens)
    private val transfer = DataTransferServiceImpl(app, folders, settings, tokens)

    @Test
    fun exportedFileOpensOnlyWithItsPasswordAndImportsTokensAndFolders() = runBlocking {
        tokens.saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"))!!
        val bob = tokens.saveTokenByUri(Uri.parse("otpauth://totp/bob?secret=JBDUJ6KNLOQU7WGFHDTLU1RE"))!!
        TokenCursorReader.moveTokenToCategory(app, bob, folders.findCategoryIdByName("Home"))

        val file = transfer.createTokensFile("s3cret!", "export")
        val fileUri = Uri.fromFile(file)
        assertEquals("export.pelrodor", file.name)
        // Compare (2, 1) here with (1, 0) in the test below, where one token is saved and none is
        // moved into a folder.
        assertEquals(BackupRestoreResult(2, 1), transfer.openTokenSource(fileUri, "s3cret!"))
        // A wrong password throws DecryptionException instead of returning a result.
        assertThrows(DecryptionException::class.java) { transfer.openTokenSource(fileUri, "wrong") }

        app.contentResolver.delete(Uri.parse("content://com.pelrodor.android.db.PelrodorProvider/ALL"), null, null)
        assertEquals(2, transfer.getTokenCount(fileUri, "s3cret!"))
        assertEquals(setOf("alice", "bob"), tokens.getAllTokens().map { it.tokenName }.toSet())
        // single fails unless exactly one listed folder is named Home, and !! fails on a null id.
        val homeId = folders.getDelayedDeletingCategories().single { it.name == "Home" }.id!!
        assertEquals(listOf("bob"), tokens.getTokensByCategory(homeId).map { it.tokenName })
    }

    /** A password of spaces, which the password rules let through, opens the file made with it. */
    @Test
    fun aPasswordOfSpacesOpensItsFile() = runBlocking {
        tokens.saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"))!!
        val file = transfer.createTokensFile("   ", "export")
        assertEquals(BackupRestoreResult(1, 0), transfer.openTokenSource(Uri.fromFile(file), "   "))
    }
}
