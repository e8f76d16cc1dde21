/*
 * Returns a new BackupInCloudFragmentInjector bound to the shared component for each non-null
 * BackupInCloudFragment.
 */
package app.di;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import java.util.Objects;

public final class BackupInCloudFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;

    public BackupInCloudFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final app.injection.AndroidInjector create(Object fragment) {
        // Only a check: a wrong type throws ClassCastException, and null throws
        // NullPointerException; the fragment is not passed on.
        Objects.requireNonNull((BackupInCloudFragment) fragment);
        return new BackupInCloudFragmentInjector(component);
    }
}
