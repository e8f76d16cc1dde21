package app.di;

import app.ui2.BaseBottomSheetDialogFragment;

public final class ComponentFieldInjector implements app.injection.AndroidInjector {
    public final AppComponent component;

    public ComponentFieldInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Any InjectionTarget gets userSettingsRepository from the provider's get() on each call, and
     * the component's injector map as its androidInjector.
     * Other types fail the cast.
     */
    @Override
    public final void inject(Object instance) {
        ((BaseBottomSheetDialogFragment) instance).userSettingsRepository = component.settingsRepositoryProvider.get();
        ((BaseBottomSheetDialogFragment) instance).androidInjector = component.injectorMap();
    }
}
