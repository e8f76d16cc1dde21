/*
 * Hands out a new ServerCodeSelectionDialogSubcomponentFactory on each get call, built from the
 * component's inject field as read at that call.
 */
package app.di;

public final class NestedInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    @Override
    public final Object get() {
        return new ServerCodeSelectionDialogSubcomponentFactory(appComponent.inject);
    }

    public NestedInjectorFactoryProvider(AppComponent component) {
        appComponent = component;
    }
}
