/*
 * Hands out a new DataSignatureInjectorFactory on each get call, built from the component's inject
 * field as it stands at that call.
 */
package app.di;

public final class ChildInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    @Override
    public final Object get() {
        return new DataSignatureInjectorFactory(appComponent.inject);
    }

    public ChildInjectorFactoryProvider(AppComponent component) {
        appComponent = component;
    }
}
