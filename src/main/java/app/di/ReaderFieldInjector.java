/*
 * Sets a HotpCounterDialogFragment's userSettingsRepository from the component's settings
 * provider, calling get() on every inject; other types fail the cast.
 */
package app.di;

import ui.hotp.HotpCounterDialogFragment;

public final class ReaderFieldInjector implements app.injection.AndroidInjector {
    public final AppComponent component;

    public ReaderFieldInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((HotpCounterDialogFragment) instance).userSettingsRepository = component.settingsRepositoryProvider.get();
    }
}
