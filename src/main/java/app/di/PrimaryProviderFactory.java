/*
 * Supplies, on every get(), a new BeCarefulFragmentInjectorFactory built from the component's
 * inject field, typed as plain Object.
 */
package app.di;

public final class PrimaryProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new BeCarefulFragmentInjectorFactory(component.inject);
    }

    public PrimaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
