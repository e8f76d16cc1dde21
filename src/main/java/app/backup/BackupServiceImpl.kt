/*
 * Manages a single encrypted backup in the Google Drive app data folder: uploading, downloading,
 * re-encrypting with a new password, deleting, and comparing its date with the locally stored sync
 * time to choose icon and update states. Remote work goes through listBackupFiles and
 * findLatestBackup, which pick the newest listed file, and downloadTo, which stages it in the
 * cache dir for DataTransferService. Deletion is a state machine driven by isDeletionPending, a
 * CountDownTimer and two shared flows that report progress and whether a deletion is in flight.
 * deleteBackupDelayed must precede deleteBackupIfPending or undoDeleteBackup for those to have any
 * effect.
 */
package app.backup

import android.app.Application
import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.net.toUri
import app.categories.CategoriesRepository
import datatransfer.DataTransferService
import app.exceptions.BackupNotFoundException
import app.strings.StringProvider
import app.settings.UserSettingsRepository
import com.google.api.client.http.FileContent
import com.google.api.services.drive.model.File
import com.pelrodor.android.R
import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.service.backup_service.BackupUpdatesState
import googleauth.GoogleDriveAuth
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

private const val TEMP_BACKUP_FILE_NAME = "appBackup.backup"
private const val DELAY_TO_DELETE_MILLIS = 5000L

class BackupServiceImpl(
    private val application: Application,
    private val stringResources: StringProvider,
    private val tokensTransferService: DataTransferService,
    private val googleDrive: GoogleDriveAuth,
    private val userSettingsRepository: UserSettingsRepository,
    private val categoriesRepository: CategoriesRepository
) : BackupService {

    /**
     * No replay: each CountDownTimer tick reaches only collectors active at that moment. The value
     * is the milliseconds left before deletion, and 0 after an undo or once deletion starts.
     */
    private val backupProgress: MutableSharedFlow<Long> = MutableSharedFlow()
    /**
     * replay = 1, so a late collector gets the latest deletion state at once. true means a
     * deletion is scheduled or running.
     */
    private val backupFileExists: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)
    /**
     * Set while the countdown runs. deleteBackupIfPending reads it to skip the rest of the delay.
     */
    private val isDeletionPending = AtomicBoolean(false)
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var counter: CountDownTimer? = null

    init {
        coroutineScope.launch { backupFileExists.emit(false) }
    }

    /**
     * Fails with BackupNotFoundException before touching the cache when Drive lists no backup.
     * After getTokenCount accepts the file, the remote file's date is stored as the last local
     * update time, so icon checks compare equal until a newer backup appears.
     */
    override suspend fun downloadBackup() {
        val driveFile = findLatestBackup() ?: throw BackupNotFoundException()

        val file = java.io.File(application.cacheDir, TEMP_BACKUP_FILE_NAME)
        downloadTo(driveFile, file)

        val uri = file.toUri()
        val password = userSettingsRepository.getBackupPassword() ?: ""

        tokensTransferService.getTokenCount(uri, password)
        userSettingsRepository.setLastLocalUpdatesTime(getFileDate(driveFile))

        file.delete()
    }

    /**
     * Success means openTokenSource accepted the password. When no remote backup exists, it falls
     * back to comparing with the stored password. Every other exception propagates to the caller.
     */
    override suspend fun isCorrectRemoteBackupPassword(password: String): Boolean {
        return try {
            getRemoteBackupFileData(password)
            true
        } catch (e: Exception) {
            if (e is BackupNotFoundException) {
                userSettingsRepository.getBackupPassword() == password
            } else {
                throw e
            }
        }
    }

    /**
     * Checks run in this order. First: no backup set up. Then a remote file, compared against the
     * stored sync and viewed times. Then no remote file at all. Any Drive failure yields
     * NO_UPDATES instead of throwing.
     */
    override suspend fun getRemoteUpdateIcon(): BackupUpdatesNotificationViewState {
        if (!userSettingsRepository.isBackupAvailable()) {
            return if (userSettingsRepository.isBackupFirstTimeViewed()) {
                BackupUpdatesNotificationViewState.NO_UPDATES
            } else {
                BackupUpdatesNotificationViewState.RED_ICON
            }
        }

        return try {
            val driveFile = findLatestBackup()
            if (driveFile != null) {
                val fileDate = getFileDate(driveFile)
                val lastSync = userSettingsRepository.getLastLocalUpdatesTime()
                val lastDeletion = userSettingsRepository.getLastRemoteViewedUpdatesTime()
                val lastDeletedSync = userSettingsRepository.getLastLocalViewedUpdatesTime()

                // For example, a file dated T with lastSync T gives NO_UPDATES. With lastSync S,
                // lastDeletion T and lastDeletedSync S it is still NO_UPDATES. If only
                // lastDeletion equals T, the result is BLUE_ICON.
                if (fileDate == lastSync || (fileDate == lastDeletion && lastSync == lastDeletedSync)) {
                    BackupUpdatesNotificationViewState.NO_UPDATES
                } else {
                    BackupUpdatesNotificationViewState.BLUE_ICON
                }
            } else {
                val localDate = userSettingsRepository.getLastLocalUpdatesTime()
                val lastDeletedSync = userSettingsRepository.getLastLocalViewedUpdatesTime()
                val deletionPending = categoriesRepository.hasPendingDeletion()

                if (deletionPending && localDate != lastDeletedSync) {
                    BackupUpdatesNotificationViewState.BLUE_ICON
                } else {
                    BackupUpdatesNotificationViewState.NO_UPDATES
                }
            }
        } catch (e: Exception) {
            BackupUpdatesNotificationViewState.NO_UPDATES
        }
    }

    override suspend fun getRemoteBackupFileData(password: String?): BackupRestoreResult {
        val driveFile = findLatestBackup() ?: throw BackupNotFoundException()

        val file = java.io.File(application.cacheDir, "$TEMP_BACKUP_FILE_NAME.pelrodor") // openTokenSource accepts only .pelrodor
        downloadTo(driveFile, file)

        // An explicit argument wins over the stored password, and an empty string is the last
        // resort.
        val pass = password ?: userSettingsRepository.getBackupPassword() ?: ""
        val result = tokensTransferService.openTokenSource(file.toUri(), pass)

        file.delete()
        return result
    }

    /**
     * With no remote backup, only the stored password changes. Otherwise the backup is
     * re-encrypted from the old to the new password and uploaded as a new file.
     */
    override suspend fun changeBackupPassword(password: String) {
        val driveFile = findLatestBackup()
        if (driveFile == null) {
            userSettingsRepository.setBackupPassword(password)
            return
        }

        val file = java.io.File(application.cacheDir, TEMP_BACKUP_FILE_NAME)
        downloadTo(driveFile, file)

        val oldPassword = userSettingsRepository.getBackupPassword()
        val newFile = tokensTransferService.exportTokens(file.toUri(), oldPassword, TEMP_BACKUP_FILE_NAME, password)

        googleDrive.getDriveService().let { service ->
            val meta = File().apply {
                name = newFile.name
                parents = listOf("appDataFolder")
            }
            val fileContent = FileContent("*/*", newFile)
            service.files().create(meta, fileContent).execute()
        }

        // Trimming leaves the new upload as the only backup, and its date becomes the last local
        // update time.
        deleteOlderBackups()
        findLatestBackup()?.let { latest ->
            userSettingsRepository.setLastLocalUpdatesTime(getFileDate(latest))
        }

        newFile.delete()
        // Stored only after the upload and trim succeed. An exception earlier leaves the old
        // password stored, matching the backup that remains on Drive.
        userSettingsRepository.setBackupPassword(password)
        file.delete()
    }

    override suspend fun getUpdatesState(): BackupUpdatesState {
        val remoteDate = getRemoteBackupDate()
        val localDate = userSettingsRepository.getLastLocalUpdatesTime()
        val deletionPending = categoriesRepository.hasPendingDeletion()

        // The branch order matters. Once the first two checks fail without a pending deletion, the
        // third branch applies, which means a remote date exists and localDate is null. Dates are
        // compared only when hasPendingDeletion is true and a remote date exists. Equal millis
        // give HAS_BOTH_THE_SAME.
        return if (localDate != null && !deletionPending && remoteDate != null) {
            BackupUpdatesState.HAS_BOTH_LOCAL_EMPTY
        } else if (!deletionPending && remoteDate == null) {
            BackupUpdatesState.NO_LOCAL_NO_REMOTE
        } else if (!deletionPending) {
            BackupUpdatesState.NO_LOCAL_HAS_REMOTE
        } else if (remoteDate == null) {
            BackupUpdatesState.HAS_LOCAL_NO_REMOTE
        } else {
            if (localDate == null) {
                BackupUpdatesState.HAS_BOTH_REMOTE_NEWER
            } else if (localDate.time > remoteDate.time) {
                BackupUpdatesState.HAS_BOTH_LOCAL_NEWER
            } else if (localDate.time < remoteDate.time) {
                BackupUpdatesState.HAS_BOTH_REMOTE_NEWER
            } else {
                BackupUpdatesState.HAS_BOTH_THE_SAME
            }
        }
    }

    override fun getProgress(): MutableSharedFlow<Long> = backupProgress

    override suspend fun getBackupIconState(): BackupUpdatesNotificationViewState {
        // Unlike getRemoteUpdateIcon, this ignores whether the backup screen was viewed and always
        // returns RED_ICON when no backup is available.
        if (!userSettingsRepository.isBackupAvailable()) {
            return BackupUpdatesNotificationViewState.RED_ICON
        }

        try {
            val driveFile = findLatestBackup()
            if (driveFile == null) {
                if (categoriesRepository.hasPendingDeletion() && userSettingsRepository.getLastLocalUpdatesTime() != null) {
                    return BackupUpdatesNotificationViewState.BLUE_ICON
                }
            } else {
                if (getFileDate(driveFile) != userSettingsRepository.getLastLocalUpdatesTime()) {
                    return BackupUpdatesNotificationViewState.BLUE_ICON
                }
            }
        } catch (e: Exception) {
            return BackupUpdatesNotificationViewState.NO_UPDATES
        }
        return BackupUpdatesNotificationViewState.NO_UPDATES
    }

    /**
     * Uses createdTime alone and returns null when no backup is listed or it lacks that field.
     */
    override fun getRemoteBackupDate(): Date? {
        val backup = findLatestBackup()
        val createdTime = backup?.createdTime ?: return null
        val localCalendar = Calendar.getInstance()
        // The time zone changes only the DateTime's text form, so the returned Date holds the same
        // epoch millis as createdTime.
        val dateTime = com.google.api.client.util.DateTime(
            Date(createdTime.value),
            localCalendar.timeZone
        )
        return Date(dateTime.value)
    }

    override fun getDeleteStateFlow(): SharedFlow<Boolean> = backupFileExists

    override suspend fun uploadBackup() {
        // Nothing is uploaded unless hasPendingDeletion reports true.
        if (!categoriesRepository.hasPendingDeletion()) return

        googleDrive.getDriveService().let { service ->
            val password = userSettingsRepository.getBackupPassword() ?: ""
            val newFile = tokensTransferService.createTokensFile(password, TEMP_BACKUP_FILE_NAME)

            val newName = newFile.name
            val meta = File().apply {
                name = newName
                parents = listOf("appDataFolder")
            }
            val fileContent = FileContent("*/*", newFile)

            // The upload goes into the appDataFolder space, so the file is private to this app and
            // hidden from the user's Drive listing.
            service.files().create(meta, fileContent).execute()

            delay(1000)

            deleteOlderBackups()

            // Records the newest file's date after trimming, not the upload response's date.
            findLatestBackup()?.let { latest ->
                userSettingsRepository.setLastLocalUpdatesTime(getFileDate(latest))
            }
            newFile.delete()
        }
    }

    /**
     * Runs the deletion immediately instead of waiting out the countdown. It does nothing when no
     * countdown is running.
     */
    override fun deleteBackupIfPending() {
        if (isDeletionPending.get()) {
            deleteBackupAsync()
        }
    }

    // Keeps only the most recently created backup in the app data folder.
    private fun deleteOlderBackups() {
        listBackupFiles()?.let { files ->
            val latest = files.maxByOrNull { f -> f.createdTime.value }
            latest?.let { f ->
                files.forEach { otherFile ->
                    if (otherFile.id != f.id) {
                        googleDrive.getDriveService().files().delete(otherFile.id).execute()
                    }
                }
            }
        }
    }

    /**
     * Cancelling the timer stops onFinish, so no deletion starts. Progress resets to 0 and the
     * in-flight flag clears.
     */
    override fun undoDeleteBackup() {
        isDeletionPending.set(false)
        counter?.cancel()
        coroutineScope.launch {
            backupProgress.emit(0)
            backupFileExists.emit(false)
        }
    }

    /**
     * Starts a 5000 ms countdown ticking every 20 ms. For example, a tick at 3000 emits 3000,
     * meaning three seconds remain. CountDownTimer posts callbacks on the creating thread's
     * Looper, so this must be called from a thread that has one. Calling again restarts the
     * countdown.
     */
    override fun deleteBackupDelayed() {
        coroutineScope.launch { backupFileExists.emit(true) }
        isDeletionPending.set(true)
        counter?.cancel()
        counter = object : CountDownTimer(DELAY_TO_DELETE_MILLIS, 20L) {
            override fun onFinish() {
                isDeletionPending.set(false)
                deleteBackupAsync()
            }

            override fun onTick(millisUntilFinished: Long) {
                coroutineScope.launch { backupProgress.emit(millisUntilFinished) }
            }
        }.start()
    }

    private fun deleteBackupAsync() {
        // Cancelling and clearing the flag first keeps a later timer finish or
        // deleteBackupIfPending from starting a second deletion.
        counter?.cancel()
        isDeletionPending.set(false)

        coroutineScope.launch {
            backupFileExists.emit(true)
            backupProgress.emit(0L)
            try {
                // Deletes every listed backup, then marks backups unavailable and signs out of
                // Drive. backupFileExists returns to false on both success and failure.
                listBackupFiles()?.forEach { f ->
                    googleDrive.getDriveService().files().delete(f.id).execute()
                }
                delay(100)
                userSettingsRepository.setIsBackupAvailable(false)
                googleDrive.signOut()
                backupFileExists.emit(false)
            } catch (e: Exception) {
                // The scope runs on Dispatchers.Default, so the Toast is posted to the main
                // thread.
                coroutineScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, stringResources.getString(R.string.backupDeleteError), Toast.LENGTH_SHORT).show()
                }
                backupFileExists.emit(false)
            }
        }
    }

    // Uses the modification time when present, otherwise the creation time.
    private fun getFileDate(driveFile: File): Date {
        // listBackupFiles does not request modifiedTime, so for files it returns this falls back
        // to createdTime.
        val createdTime = driveFile.modifiedTime ?: driveFile.createdTime
        val localCalendar = Calendar.getInstance()
        val dateTime = com.google.api.client.util.DateTime(
            Date(createdTime.value),
            localCalendar.timeZone
        )
        return Date(dateTime.value)
    }

    private fun listBackupFiles(): MutableList<File>? {
        // Only the first page is read, so at most 10 files are seen and nextPageToken is not
        // followed. A null files list is treated by callers as no backup.
        return googleDrive.getDriveService().files().list()
            .setSpaces("appDataFolder")
            .setFields("nextPageToken, files(createdTime, id, name)")
            .setPageSize(10)
            .execute().files
    }

    /**
     * Takes the listed file with the greatest createdTime. deleteOlderBackups trims the folder to one
     * file, so after an upload this is normally the only backup.
     */
    /** Downloads [driveFile] into [file]; a failed download closes the stream and leaves no file behind. */
    private fun downloadTo(driveFile: File, file: java.io.File) {
        try {
            FileOutputStream(file).use { fileOutputStream ->
                googleDrive.getDriveService().files()[driveFile.id].executeMediaAndDownloadTo(fileOutputStream)
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
    }

    /**
     * Returns null when the listing is null or empty. Drive errors propagate to the caller.
     */
    private fun findLatestBackup(): File? {
        return listBackupFiles()?.maxByOrNull { f -> f.createdTime.value }
    }
}
