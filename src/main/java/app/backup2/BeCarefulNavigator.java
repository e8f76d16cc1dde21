/*
 * Navigates from the backup screen to the be-careful screen, carrying along the BeCarefulUiData it
 * receives.
 */
package app.backup2;

import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BeCarefulNavigator extends Lambda implements Function1 {
    public final BackupInCloudFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BeCarefulUiData or the cast throws, and the nav controller is
        // looked up from the fragment on every call.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new ActionBackupInCloudFragmentToBeCarefulFragment((BeCarefulUiData) obj));
        return Unit.INSTANCE;
    }

    public BeCarefulNavigator(BackupInCloudFragment backupInCloudFragment) {
        super(1);
        this.fragment = backupInCloudFragment;
    }
}
