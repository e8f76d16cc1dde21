/*
 * Builds AppSecurityViewModel instances on demand from two injected providers.
 */
package settings.security;

import app.lanlarel.QuitByShakeService;
import app.settings.UserSettingsRepository;
import javax.inject.Provider;

public final class AppSecurityViewModelFactory implements Provider {

    public final Provider<UserSettingsRepository> settingsRepositoryProvider;

    public final Provider<QuitByShakeService> quitByShakeServiceProvider;

    /**
     * Each call asks both providers again and returns a new view model; whether the dependencies
     * are shared depends on how those providers are scoped.
     */
    @Override
    public final Object get() {
        UserSettingsRepository settingsRepository = this.settingsRepositoryProvider.get();
        QuitByShakeService quitByShakeService = this.quitByShakeServiceProvider.get();
        return new AppSecurityViewModel(settingsRepository, quitByShakeService);
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public AppSecurityViewModelFactory(Provider<UserSettingsRepository> provider, Provider<QuitByShakeService> provider2) {
        this.settingsRepositoryProvider = provider;
        this.quitByShakeServiceProvider = provider2;
    }
}
