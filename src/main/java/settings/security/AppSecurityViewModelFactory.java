package settings.security;

import app.lanlarel.QuitByShakeService;
import app.settings.UserSettingsRepository;

/**
 * Builds a new AppSecurityViewModel on every get() call.
 */
public final class AppSecurityViewModelFactory implements j9.a_2 {

    public final j9.a_2<UserSettingsRepository> settingsRepositoryProvider;

    public final j9.a_2<QuitByShakeService> quitByShakeServiceProvider;

    @Override
    public final Object get() {
        // Both providers are queried on each call, the repository first. No instance is cached
        // here.
        UserSettingsRepository settingsRepository = this.settingsRepositoryProvider.get();
        QuitByShakeService quitByShakeService = this.quitByShakeServiceProvider.get();
        return new AppSecurityViewModel(settingsRepository, quitByShakeService);
    }

    public AppSecurityViewModelFactory(j9.a_2<UserSettingsRepository> provider, j9.a_2<QuitByShakeService> provider2) {
        this.settingsRepositoryProvider = provider;
        this.quitByShakeServiceProvider = provider2;
    }
}
