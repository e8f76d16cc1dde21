package app.injection;

import java.util.Map;

import javax.inject.Provider;

/**
 * Injects an entry point (activity, fragment, service) with the injector that the factory bound to
 * its class builds. The second map (keyed by class name) is consulted when the first has no entry.
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {

    private final Map<Class<?>, ? extends Provider<?>> injectorFactories;
    private final Map<String, ? extends Provider<?>> injectorFactoriesByName;

    public DispatchingAndroidInjector(Map<Class<?>, ? extends Provider<?>> injectorFactories,
                                      Map<String, ? extends Provider<?>> injectorFactoriesByName) {
        this.injectorFactories = injectorFactories;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    /** Returns false when no factory is bound to the instance's class. */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        Provider<?> provider = injectorFactories.get(instance.getClass());
        if (provider == null) {
            provider = injectorFactoriesByName.get(instance.getClass().getName());
        }
        if (provider == null) {
            return false;
        }
        AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) provider.get();
        factory.create(instance).inject(instance);
        return true;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
    }
}
