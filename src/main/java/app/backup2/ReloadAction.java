/*
 * Invoked with no arguments, it calls the fragment's canNavigateBack and returns Unit.
 */
package app.backup2;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReloadAction extends Lambda implements Function0 {
    public final BackupInCloudFragment fragment;

    @Override
    public final Object invoke() {
        final BackupInCloudFragment backupInCloudFragment17 = fragment;
        // The result of canNavigateBack is discarded, so only that call's side effects matter
        // here.
        backupInCloudFragment17.canNavigateBack();
        return Unit.INSTANCE;
    }

    public ReloadAction(BackupInCloudFragment backupInCloudFragment) {
        super(0);
        this.fragment = backupInCloudFragment;
    }
}
