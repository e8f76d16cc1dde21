package app.di;

import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

public final class AppSecurityFragmentInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent component;
    public AppSecurityFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final b9.a_2 a(Object instance) {
        // throws on null
        ((AppSecurityFragment) instance).getClass();
        // Each call returns a new injector over the same component. Any other instance type throws
        // ClassCastException above.
        return new AppSecurityFragmentInjector(component);
    }
}
