/*
 * Declares the backup operations a caller can invoke: upload and download, password checks and
 * changes, state and icon queries, and a delayed, undoable delete. Most are suspend functions and
 * run inside a coroutine; progress and delete state come out as shared flows instead.
 */
package app.backup

import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.service.backup_service.BackupUpdatesState
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Backup of the tokens and folders in the Google Drive app-data folder (BackupServiceImpl). */
interface BackupService {
    suspend fun downloadBackup()
    suspend fun isCorrectRemoteBackupPassword(password: String): Boolean
    suspend fun getRemoteUpdateIcon(): BackupUpdatesNotificationViewState
    suspend fun getRemoteBackupFileData(password: String?): BackupRestoreResult
    suspend fun changeBackupPassword(password: String)
    suspend fun getUpdatesState(): BackupUpdatesState
    /**
     * The progress flow is returned as a MutableSharedFlow, so callers can emit into it as well as
     * collect from it.
     */
    fun getProgress(): MutableSharedFlow<Long>
    suspend fun getBackupIconState(): BackupUpdatesNotificationViewState
    fun getRemoteBackupDate(): Date?
    fun getDeleteStateFlow(): SharedFlow<Boolean>
    suspend fun uploadBackup()
    fun deleteBackupIfPending()
    fun undoDeleteBackup()
    fun deleteBackupDelayed()
}
