package app.backup2;

import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import w9.Function1;
import x9.Lambda;
import k9.Unit;

/**
 * Navigates from this fragment with the received BeCarefulUiData.
 */
public final class BeCarefulNavigator extends Lambda implements Function1 {
    public final BackupInCloudFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than BeCarefulUiData throws ClassCastException before navigation.
        d1.g.g(fragment).n(new ActionBackupInCloudFragmentToBeCarefulFragment((BeCarefulUiData) obj));
        return Unit.INSTANCE;
    }

    public BeCarefulNavigator(BackupInCloudFragment backupInCloudFragment) {
        super(1);
        this.fragment = backupInCloudFragment;
    }
}
