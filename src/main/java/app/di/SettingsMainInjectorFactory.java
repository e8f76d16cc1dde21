/*
 * Creates a SettingsMainFragmentInjector over the shared component for each SettingsMainFragment;
 * the cast and getClass() throw for other types or null before construction.
 */
package app.di;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

public final class SettingsMainInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;

    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        ((SettingsMainFragment) instance).getClass();
        return new SettingsMainFragmentInjector(this.component);
    }

    public SettingsMainInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
