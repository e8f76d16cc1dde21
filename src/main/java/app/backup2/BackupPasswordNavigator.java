/*
 * Opens the backup password screen from the cloud backup screen. When invoked with password UI
 * data, it finds the screen's navigation controller and navigates along the action that carries
 * that data.
 */
package app.backup2;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupPasswordNavigator extends Lambda implements Function1 {

    public final BackupInCloudFragment fragment;

    public BackupPasswordNavigator(BackupInCloudFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        BackupPasswordUiData it = (BackupPasswordUiData) p1;
        // The controller is looked up on every call rather than stored, so each navigation uses
        // the screen's current navigation host.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        navController.navigate(new ActionBackupInCloudFragmentToBackupPasswordFragment(it));
        return Unit.INSTANCE;
    }
}
