/*
 * Supplies, on every get(), a new MainActivityInjectorFactory built from the component's inject
 * field, typed as plain Object.
 */
package app.di;

public final class SenaryProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new MainActivityInjectorFactory(component.inject);
    }

    public SenaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
