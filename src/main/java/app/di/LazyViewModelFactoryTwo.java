/*
 * Returns a fresh ConfirmOperationFragmentSubcomponentFactory on every get(), handing it the
 * component's inject field, so no instance is reused across calls.
 */
package app.di;

public final class LazyViewModelFactoryTwo implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public LazyViewModelFactoryTwo(AppComponent component) {
        this.component = component;
    }
    @Override
    public final Object get() {
        return new ConfirmOperationFragmentSubcomponentFactory(component.inject);
    }
}
