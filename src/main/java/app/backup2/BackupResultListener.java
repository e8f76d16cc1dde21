/*
 * Handles a fragment result from the backup flow. It reads two counts from the bundle and tells
 * the settings view whether a backup was uploaded or restored; the request key is only
 * null-checked.
 */
package app.backup2;

import android.os.Bundle;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupResultListener extends Lambda implements Function2 {

    public final BackupInCloudFragment fragment;

    public BackupResultListener(BackupInCloudFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;

        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // -1 marks a missing key, so a real count of -1 would be read as absent. If both counts
        // are present, the upload branch wins: with uploaded 3 and restored 5, only
        // onBackupUploaded runs and no count is passed on. With only restored 5,
        // onBackupRestored(5) runs.
        final int uploadedTokensCount = bundle.getInt("uploaded_backup_tokens_count_key", -1);
        final int restoredTokensCount = bundle.getInt("restored_backup_tokens_count_key", -1);
        if (uploadedTokensCount != -1) {
            fragment.getSettingsRootView().onBackupUploaded();
        } else if (restoredTokensCount != -1) {
            fragment.getSettingsRootView().onBackupRestored(restoredTokensCount);
        }

        return Unit.INSTANCE;
    }
}
