package app.injection;

import java.util.Map;

import javax.inject.Provider;

/**
 * The injector the component hands to the application, activities and fragments: it looks the
 * instance's class up in the component's map and runs the per-screen injector made for it.
 * Written for the project's injectors (they build it with new and assign it to public fields).
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {

    private final Map<Class<?>, Provider<?>> injectorFactoriesWithClassKeys;
    private final Map<String, Provider<?>> injectorFactoriesWithStringKeys;

    public DispatchingAndroidInjector(Map<Class<?>, Provider<?>> injectorFactoriesWithClassKeys,
                                      Map<String, Provider<?>> injectorFactoriesWithStringKeys) {
        this.injectorFactoriesWithClassKeys = injectorFactoriesWithClassKeys;
        this.injectorFactoriesWithStringKeys = injectorFactoriesWithStringKeys;
    }

    /** Injects the instance when a factory is bound for its class; returns whether one was. */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        Provider<?> provider = injectorFactoriesWithClassKeys.get(instance.getClass());
        if (provider == null) {
            provider = injectorFactoriesWithStringKeys.get(instance.getClass().getName());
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
