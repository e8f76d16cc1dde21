/*
 * Supplies, on every get(), a new TokenListRootInjectorFactory built from the component's inject
 * field, typed as plain Object.
 */
package app.di;

public final class QuinaryProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new TokenListRootInjectorFactory(component.inject);
    }

    public QuinaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
