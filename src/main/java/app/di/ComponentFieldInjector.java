package app.di;

import injection.InjectionTarget;

public final class ComponentFieldInjector implements b9.a_2 {
    public final AppComponent component;

    public ComponentFieldInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Any InjectionTarget gets userSettingsRepository from the provider's get() on each call.
     * Other types fail the cast.
     */
    @Override
    public final void a(Object instance) {
        ((InjectionTarget) instance).userSettingsRepository = component.settingsRepositoryProvider.get();
    }
}
