/*
 * Builds and immediately shows an alert dialog from the password-change-prohibited title and
 * subtitle strings and the common OK text. The argument passed to invoke is ignored.
 */
package app.backup2;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import app.ui.AlertDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangeProhibitedDialog extends Lambda implements Function1 {
    public final BackupInCloudFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        final BackupInCloudFragment backupInCloudFragment12 = fragment;
        // The two click handlers are shared INSTANCE singletons, while only the OK and cancel
        // actions at the end are created per call and bound to this fragment.
        AlertDialogsKt.createAlertDialog(backupInCloudFragment12, R.string.backupPasswordChangeProhibitedAlertTitle, R.string.backupPasswordChangeProhibitedAlertSubtitle, R.string.commonOkButton, PasswordChangeProhibitedPositiveClick.INSTANCE, R.color.iceBlueButton, null, PasswordChangeProhibitedNegativeClick.INSTANCE, null, new PasswordChangeProhibitedOkAction(backupInCloudFragment12), new PasswordChangeProhibitedCancelAction(backupInCloudFragment12)).show();
        return Unit.INSTANCE;
    }

    public PasswordChangeProhibitedDialog(BackupInCloudFragment backupInCloudFragment) {
        super(1);
        this.fragment = backupInCloudFragment;
    }
}
