/*
 * Dependency-injection provider that builds a new ChangeAppThemeViewModel on every get call,
 * taking the settings repository from the injected provider at that moment.
 */
package settings.theme;

import javax.inject.Provider;

import app.settings.UserSettingsRepository;

public final class ChangeAppThemeViewModel_Factory implements Provider {
    public final Provider<UserSettingsRepository> repositoryProvider;

    @Override
    public final Object get() {
        return new ChangeAppThemeViewModel(this.repositoryProvider.get());
    }

    public ChangeAppThemeViewModel_Factory(Provider<UserSettingsRepository> provider) {
        this.repositoryProvider = provider;
    }
}
