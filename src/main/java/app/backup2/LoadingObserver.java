/*
 * Shows or hides the loading state of the fragment's settings root view according to a Boolean.
 * Both calls are keyed by the BackupInCloudFragment Kotlin class.
 */
package app.backup2;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoadingObserver extends Lambda implements Function1 {
    public final BackupInCloudFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // obj is unboxed, so it must be a non-null Boolean. On true, a new BackupStateInitializer
        // for this fragment is handed to showLoading.
        if (new Boolean(((Boolean) obj).booleanValue()).booleanValue()) {
            fragment.getSettingsRootView().showLoading(new BackupStateInitializer(fragment), Reflection.getOrCreateKotlinClass(BackupInCloudFragment.class));
        } else {
            fragment.getSettingsRootView().hideLoading(Reflection.getOrCreateKotlinClass(BackupInCloudFragment.class));
        }
        return Unit.INSTANCE;
    }

    public LoadingObserver(BackupInCloudFragment backupInCloudFragment) {
        super(1);
        this.fragment = backupInCloudFragment;
    }
}
