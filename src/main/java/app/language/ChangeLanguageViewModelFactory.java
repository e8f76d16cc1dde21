/*
 * Creates a ChangeLanguageViewModel each time get() is called, handing it a repository taken from
 * the injected provider.
 */
package app.language;

import javax.inject.Provider;

import app.settings.UserSettingsRepository;

public final class ChangeLanguageViewModelFactory implements Provider {
    public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    public ChangeLanguageViewModelFactory(Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    }

    @Override
    public final ChangeLanguageViewModel get() {
        // The provider is asked anew on every call, so each view model gets whatever instance the
        // provider returns at that moment.
        UserSettingsRepository userSettingsRepository = userSettingsRepositoryProvider.get();
        return new ChangeLanguageViewModel(userSettingsRepository);
    }
}
