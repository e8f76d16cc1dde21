/*
 * Supplies, on every get(), a new EditTokenRootActivityInjectorFactory built from the component's
 * inject field, typed as plain Object.
 */
package app.di;

public final class QuaternaryProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new EditTokenRootActivityInjectorFactory(component.inject);
    }

    public QuaternaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
