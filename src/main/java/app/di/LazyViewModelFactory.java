/*
 * Each get() call builds a new ChangeDataSignatureMethodInjectorFactory from the component's
 * inject field, and nothing is cached between calls.
 */
package app.di;

public final class LazyViewModelFactory implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public LazyViewModelFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final Object get() {
        return new ChangeDataSignatureMethodInjectorFactory(component.inject);
    }
}
