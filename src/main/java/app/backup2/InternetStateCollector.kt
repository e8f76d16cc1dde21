/*
 * Reacts to connectivity changes for the cloud backup screen model. Each true value launches a new
 * backup-state fetch on the main dispatcher and stores its job. Each false value cancels that job,
 * clears loading and publishes a no-internet state.
 */
package app.backup2

import androidx.lifecycle.viewModelScope
import com.pelrodor.android.service.backup_service.BackupUpdatesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InternetStateCollector(
    private val viewModel: BackupInCloudViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value){
            viewModel.uploadJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.fetchBackupStateSafely()
            }
        } else {
            viewModel.apply {
                uploadJob?.cancel()
                isLoading.value = false
                // Which no-internet state is published depends on whether backup is available in
                // user settings.
                backupUpdatesState = if (userSettingsRepository.isBackupAvailable()) {
                    BackupUpdatesState.BACKUP_NO_INTERNET_TURNED_ON
                } else {
                    BackupUpdatesState.BACKUP_NO_INTERNET_TURNED_OFF
                }
                backupState.value = backupUpdatesState
            }
        }
    }
}
