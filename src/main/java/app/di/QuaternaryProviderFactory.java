package app.di;

/**
 * Every get call returns a fresh injector factory built from component.inject.
 */
public final class QuaternaryProviderFactory implements j9.a_2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new EditTokenRootActivityInjectorFactory(component.inject);
    }

    public QuaternaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
