package modules

import app.backup.BackupService
import app.settings.UserSettingsRepository
import app.settings.UserSettingsRepositoryImpl
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Automatic backup upload: after the tokens change (UserSettingsRepository.notifyTokensChanged) and
 * while cloud backup is on, the backup is uploaded again in a background coroutine (no WorkManager).
 * A burst of changes within a second gives one upload; a failed upload waits for the next change.
 */
class SyncScheduler(
    private val settings: UserSettingsRepository,
    private val backupService: Provider<BackupService>,
) : () -> Unit {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var pending: Job? = null

    @Synchronized
    override fun invoke() {
        if (!settings.isBackupAvailable()) return
        pending?.cancel()
        pending = scope.launch {
            delay(1000)
            try {
                backupService.get().uploadBackup()
            } catch (e: Exception) {
                // offline or signed out: the backup screen shows the state; the next change tries again
            }
        }
    }

    companion object {
        @JvmStatic
        fun join(settings: UserSettingsRepository, backupService: Provider<BackupService>) {
            (settings as? UserSettingsRepositoryImpl)?.tokensChangedListener = SyncScheduler(settings, backupService)
        }
    }
}
