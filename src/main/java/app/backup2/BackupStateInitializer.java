/*
 * When invoked, leaves a completed upload job alone; otherwise it cancels any upload job on the
 * fragment's view model and resets the backup state. The reset state is
 * loading-cancelled-turned-on if user settings report a backup available, and turned-off if not.
 */
package app.backup2;

import com.pelrodor.android.service.backup_service.BackupUpdatesState;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackupStateInitializer extends Lambda implements Function0 {
    public final BackupInCloudFragment fragment;

    @Override
    public final Object invoke() {
        BackupInCloudViewModel backupInCloudViewModel = (BackupInCloudViewModel) fragment.getViewModel();
        Job uploadJob = backupInCloudViewModel.uploadJob;
        boolean isActive = false;
        // isActive is true only for an existing, completed job, so a null job or one still running
        // both lead to the reset below.
        if (uploadJob != null && uploadJob.isCompleted()) {
            isActive = true;
        }
        if (!isActive) {
            Job uploadJob2 = backupInCloudViewModel.uploadJob;
            if (uploadJob2 != null) {
                uploadJob2.cancel(null);
            }
            BackupUpdatesState backupUpdatesState = backupInCloudViewModel.userSettingsRepository.isBackupAvailable() ? BackupUpdatesState.BACKUP_LOADING_CANCELLED_TURNED_ON : BackupUpdatesState.BACKUP_TURNED_OFF;
            // The field and backupState receive the same value, so both report the new state.
            backupInCloudViewModel.backupUpdatesState = backupUpdatesState;
            backupInCloudViewModel.backupState.setValue(backupUpdatesState);
        }
        return Unit.INSTANCE;
    }

    public BackupStateInitializer(BackupInCloudFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
