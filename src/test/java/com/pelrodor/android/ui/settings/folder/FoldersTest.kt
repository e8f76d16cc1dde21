package com.pelrodor.android.ui.settings.folder

import android.net.Uri
import app.categories.CategoriesRepositoryImpl
import app.database.TokenCursorReader
import app.emoji.ResourceEmojiSource
import app.tokens.TokensRepositoryImpl
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Folders from Settings -> Folders. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    private val app = RuntimeEnvironment.getApplication() as SmartApp
    private val settings get() = app.userSettingsRepository
    private val tokens by lazy { TokensRepositoryImpl(app, ResourceEmojiSource(app), settings) }

    private fun seedToken(label: String) = runBlocking {
        tokens.saveTokenByUri(Uri.parse("otpauth://totp/Bank:$label?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"))
    }

    /** The stored folders in their stored order. */
    private fun storedFolders() = TokenCursorReader.loadCategories(app, true).map { it.name }.filter { it != "Common" }

    private fun createFolder(user: PhoneUser, name: String) {
        user.tap(if (storedFolders().isEmpty()) R.id.btnCreateFolder else R.id.btnAddFolder)
            .typeInto("Folder name", name).tap(R.id.btnCreate).waitForScreen("FolderListFragment").waitFor(name)
    }

    /** Five seconds of the app's time. */
    private fun wait5s(user: PhoneUser) = repeat(6) { user.idle() }

    /** Create (an empty or taken name refused), delete with the 5-second undo, reorder by drag (stored). */
    @Test
    fun createDeleteAndReorderFolders() {
        settings.setOnboardingPassed()
        seedToken("alice")
        val user = PhoneUser.start()
        user.tap(R.id.ivSettings).tap(R.id.clFolderSettings).waitFor("No folders yet")
        createFolder(user, "Work")
        user.tap(R.id.btnAddFolder).typeInto("Folder name", "W")
        user.waitFor("The folder name is too short")
        assertFalse(user.view(R.id.btnCreate).isEnabled)
        user.retype("W", "Work").waitFor("A folder with this name already exists")
        assertFalse(user.view(R.id.btnCreate).isEnabled)
        user.tap("Cancel").waitForScreen("FolderListFragment")
        createFolder(user, "Home")
        assertEquals(listOf("Work", "Home"), storedFolders())

        user.tapIn("Home", R.id.ivTokenSetting).tap("Delete").tap("Delete").waitFor("Folder removed")
        // the undo bar's line shows the time left
        val timeLeft = user.view(R.id.pbRemainTime) as android.widget.ProgressBar
        assertTrue(!timeLeft.isIndeterminate && timeLeft.progress > 0)
        user.tap(R.id.tvUndoDelete)
        wait5s(user)
        assertEquals(listOf("Work", "Home"), storedFolders())
        user.tapIn("Home", R.id.ivTokenSetting).tap("Delete").tap("Delete").waitFor("Folder removed")
        wait5s(user)
        assertEquals(listOf("Work"), storedFolders())
        assertFalse(user.screen().contains("Home"))

        createFolder(user, "Shop")
        user.drag("Work", 1)
        assertEquals(listOf("Shop", "Work"), storedFolders())
    }

    /** Rename a folder, add a token without a folder to it, unlink it (undo, then for good); the tabs follow. */
    @Test
    fun editFolder() {
        settings.setOnboardingPassed()
        seedToken("alice")
        seedToken("bob")
        val folderId = CategoriesRepositoryImpl(app, settings, tokens).findCategoryIdByName("Work")!!
        val user = PhoneUser.start()
        user.tap(R.id.ivSettings).tap(R.id.clFolderSettings).waitFor("Work")
        user.tap("Work").waitForScreen("EditFolderFragment")
        user.retype("Work", "Job").tap(R.id.btnDone).waitFor("Job")
        assertEquals(listOf("Job"), storedFolders())

        user.tap("Job").tap(R.id.tvAddTokenToFolder).waitFor("Without folder")
        user.tapIn("Bank: alice", R.id.checkBox).waitFor("1 token selected")
        user.tap(R.id.btnDone).waitForScreen("EditFolderFragment")
        assertEquals(listOf("alice"), tokens.getTokensByCategory(folderId).map { it.tokenName })

        user.tapIn("Bank: alice", R.id.ivTokenSetting).tap("Remove from folder").waitFor("Token removed from the folder")
        user.tap(R.id.tvUndoDelete)
        wait5s(user)
        assertEquals(listOf("alice"), tokens.getTokensByCategory(folderId).map { it.tokenName })

        // back on the token list, the folder's tab carries the new name
        user.tap(R.id.btnDone).waitForScreen("FolderListFragment").tap(R.id.btnBack).returnToFront()
        assertTrue(user.screen().contains("Job"))
        assertFalse(user.screen().contains("Work"))
    }

    /** In a folder's editing, another folder's name with a space after it is refused as the name itself is. */
    @Test
    fun editingRefusesAnotherFoldersNameWithASpace() {
        settings.setOnboardingPassed()
        seedToken("alice")
        CategoriesRepositoryImpl(app, settings, tokens).run { findCategoryIdByName("Work"); findCategoryIdByName("Home") }
        val user = PhoneUser.start()
        user.tap(R.id.ivSettings).tap(R.id.clFolderSettings).waitFor("Home").tap("Work").waitForScreen("EditFolderFragment")
        user.retype("Work", "Home ").waitFor("A folder with this name already exists")
        assertFalse(user.view(R.id.btnDone).isEnabled)
    }

    /** From the token list, an empty folder's tab offers to add tokens to it, which opens that folder's editing. */
    private fun emptyFolderEditingFromTheList(): PhoneUser {
        settings.setOnboardingPassed()
        seedToken("alice")
        CategoriesRepositoryImpl(app, settings, tokens).findCategoryIdByName("Work")
        val user = PhoneUser.start().waitForScreen("TokenListRootFragment")
        return user.tap("Work").tap("Add tokens to this folder").waitForScreen("EditFolderFragment")
    }

    /** From the token list: an empty folder's tab offers to add tokens to it, which opens that folder's editing. */
    @Test
    fun emptyFolderTabOpensItsEditing() {
        val user = emptyFolderEditingFromTheList()
        assertTrue(user.screen().contains("Work"))
        user.tap(R.id.tvAddTokenToFolder).waitFor("Without folder")
    }

    /** Cancel on a folder's editing opened from the token list closes it, as back does, and the list shows again. */
    @Test
    fun cancelOnFolderEditingFromTheListGoesBackToTheList() {
        emptyFolderEditingFromTheList().tap(R.id.btnCancel).returnFromFinished().waitForScreen("TokenListRootFragment")
    }
}
