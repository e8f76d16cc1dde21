package app.di;

/**
 * Each get call builds a new injector factory; nothing is cached.
 */
public final class PrimaryProviderFactory implements j9.a_2<Object> {
    public final AppComponent component;

    @Override
    public final Object get() {
        return new BeCarefulFragmentInjectorFactory(component.inject);
    }

    public PrimaryProviderFactory(AppComponent appComponent) {
        component = appComponent;
    }
}
