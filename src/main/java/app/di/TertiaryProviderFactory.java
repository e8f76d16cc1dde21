/*
 * Supplies, on every get(), a new SplashFragmentInjectorFactory built from the component's inject
 * field, typed as plain Object.
 */
package app.di;

public final class TertiaryProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new SplashFragmentInjectorFactory(component.inject);
    }

    public TertiaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
