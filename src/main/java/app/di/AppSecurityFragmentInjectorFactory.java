/*
 * Turns an AppSecurityFragment into a new AppSecurityFragmentInjector bound to the component it
 * was given. Casting first makes any other type fail with ClassCastException, and the fragment
 * itself is not passed on.
 */
package app.di;

import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

public final class AppSecurityFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;
    public AppSecurityFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        // throws on null
        ((AppSecurityFragment) instance).getClass();
        return new AppSecurityFragmentInjector(component);
    }
}
