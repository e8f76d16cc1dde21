/*
 * Runs BackupServiceImpl end to end under Robolectric, with real token, folder, settings and
 * transfer layers. Drive requests go to the server held in drive, whose root URL is published as a
 * system property. One test uploads, wipes the local data and restores it. The other follows the
 * badge through three stages: backup off, in sync, and a newer remote file.
 */
package app.backup

import android.net.Uri
import android.preference.PreferenceManager
import app.categories.CategoriesRepositoryImpl
import app.database.AccountContract
import app.database.TokenCursorReader
import app.emoji.ResourceEmojiSource
import app.settings.UserSettingsRepositoryImpl
import app.strings.ResourceStringProvider
import app.tokens.TokensRepositoryImpl
import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.service.backup_service.BackupUpdatesState
import datatransfer.DataTransferServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.drive.DriveStandIn
import standin.drive.SignedInDriveAuth

/** Upload the tokens and folders to the Drive app-data folder and restore them. */
@RunWith(RobolectricTestRunner::class)
class BackupServiceImplTest {
    /**
     * Declared first so the property is set before the fields below build the backup service.
     * Field initializers run in declaration order.
     */
    private val drive = DriveStandIn().also { System.setProperty("drive.root.url", it.rootUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    private val settings = UserSettingsRepositoryImpl(app, PreferenceManager.getDefaultSharedPreferences(app))
    private val tokens = TokensRepositoryImpl(app, ResourceEmojiSource(app), settings)
    private val folders = CategoriesRepositoryImpl(app, settings, tokens)
    private val transfer = DataTransferServiceImpl(app, folders, settings, tokens)
    private val backup = BackupServiceImpl(app, ResourceStringProvider(app), transfer, SignedInDriveAuth(), settings, folders)

    /**
     * JUnit creates a new test instance, and with it a new server, for each test method. This
     * closes the server after its test.
     */
    @After
    fun stopDrive() = drive.close()

    @Test
    fun uploadKeepsOneBackupAndDownloadRestoresTokensAndFolders() = runBlocking {
        tokens.saveTokenByUri(Uri.parse("otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank"))!!
        val work = tokens.saveTokenByUri(Uri.parse("otpauth://hotp/bob?secret=JBDUJ6KNLOQU7WGFHDTLU1RE&counter=3&digits=8"))!!
        // The HOTP token moves into the folder named Work, so the backup carries one token inside
        // a folder and one outside.
        TokenCursorReader.moveTokenToCategory(app, work, folders.findCategoryIdByName("Work"))
        settings.setIsBackupAvailable(true)
        settings.setBackupPassword("")

        backup.uploadBackup()
        // The second upload replaces the first rather than adding a file, so exactly one file
        // remains. Reading that file back gives BackupRestoreResult(2, 1).
        backup.uploadBackup()
        assertEquals(1, drive.files().size)
        assertEquals(BackupUpdatesState.HAS_BOTH_THE_SAME, backup.getUpdatesState())
        assertEquals(BackupRestoreResult(2, 1), backup.getRemoteBackupFileData(null))

        // Deleting through the provider's ALL path clears local data, so the state turns to
        // local-empty before the download restores it.
        app.contentResolver.delete(Uri.parse("content://com.pelrodor.android.db.PelrodorProvider/ALL"), null, null)
        assertEquals(BackupUpdatesState.HAS_BOTH_LOCAL_EMPTY, backup.getUpdatesState())
        backup.downloadBackup()

        val restored = tokens.getAllTokens().associateBy { it.tokenName }
        assertEquals(setOf("alice", "bob"), restored.keys)
        assertEquals("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", restored.getValue("alice").secret)
        assertEquals(AccountContract.OutputSize.EIGHT, restored.getValue("bob").outputSize)
        // The restored folder is looked up again by name, and its id is used to check that only
        // the HOTP token came back inside it. digits=8 from that token's URI returns as
        // OutputSize.EIGHT.
        val workId = folders.getDelayedDeletingCategories().single { it.name == "Work" }.id!!
        assertEquals(listOf("bob"), tokens.getTokensByCategory(workId).map { it.tokenName })
        assertEquals(BackupUpdatesState.HAS_BOTH_THE_SAME, backup.getUpdatesState())
    }

    /** The "backup has updates" badge. */
    @Test
    fun badgeIsRedWhileBackupIsOffAndBlueWhenTheCloudHasANewerBackup() = runBlocking {
        tokens.saveTokenByUri(Uri.parse("otpauth://totp/alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"))!!
        settings.setBackupPassword("")
        // With backup still off, the badge is red even though a token exists.
        assertEquals(BackupUpdatesNotificationViewState.RED_ICON, backup.getBackupIconState())

        settings.setIsBackupAvailable(true)
        backup.uploadBackup()
        assertEquals(BackupUpdatesNotificationViewState.NO_UPDATES, backup.getBackupIconState())

        // Another device uploads a newer backup; this device keeps only the newest one.
        drive.put("appBackup.backup.pelrodor", drive.files()[0].content)
        // The re-put copy counts as newer than the local data, giving the blue badge and
        // HAS_BOTH_REMOTE_NEWER. Downloading it brings the badge back to NO_UPDATES.
        assertEquals(BackupUpdatesNotificationViewState.BLUE_ICON, backup.getBackupIconState())
        assertEquals(BackupUpdatesState.HAS_BOTH_REMOTE_NEWER, backup.getUpdatesState())
        backup.downloadBackup()
        assertEquals(BackupUpdatesNotificationViewState.NO_UPDATES, backup.getBackupIconState())
    }
}
