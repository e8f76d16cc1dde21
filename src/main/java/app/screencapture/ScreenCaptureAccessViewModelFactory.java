/*
 * Provider that builds a new ScreenCaptureAccessViewModel on each get, taking the repository from
 * the injected provider at that moment rather than at construction.
 */
package app.screencapture;

import app.settings.UserSettingsRepository;

import javax.inject.Provider;

public final class ScreenCaptureAccessViewModelFactory implements Provider {

    public final Provider<UserSettingsRepository> provider;

    public ScreenCaptureAccessViewModelFactory(Provider<UserSettingsRepository> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        UserSettingsRepository userSettingsRepository = provider.get();
        return new ScreenCaptureAccessViewModel(userSettingsRepository);
    }

}
