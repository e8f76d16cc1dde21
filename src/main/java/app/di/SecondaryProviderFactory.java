/*
 * Supplies, on every get(), a new SettingsDataTransferInjectorFactory built from the component's
 * inject field, typed as plain Object.
 */
package app.di;

public final class SecondaryProviderFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new SettingsDataTransferInjectorFactory(component.inject);
    }

    public SecondaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
