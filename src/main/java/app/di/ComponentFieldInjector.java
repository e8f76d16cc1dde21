package app.di;

import injection.InjectionTarget;

public final class ComponentFieldInjector implements app.injection.AndroidInjector {
    public final AppComponent component;

    public ComponentFieldInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Any InjectionTarget gets userSettingsRepository from the provider's get() on each call.
     * Other types fail the cast.
     */
    @Override
    public final void inject(Object instance) {
        ((InjectionTarget) instance).userSettingsRepository = component.settingsRepositoryProvider.get();
    }
}
