package app.di;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

public final class SettingsMainInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent component;

    /**
     * The cast and getClass fail fast on null or a wrong type. A new injector is returned per
     * call.
     */
    @Override
    public final b9.a_2 a(Object instance) {
        ((SettingsMainFragment) instance).getClass();
        return new SettingsMainFragmentInjector(this.component);
    }

    public SettingsMainInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
