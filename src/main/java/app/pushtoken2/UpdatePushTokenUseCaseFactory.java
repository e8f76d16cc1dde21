package app.pushtoken2;

import c6.PushTokenStorage;
import app.settings.UserSettingsRepository;
import app.di2.BackendApiProvider;
import app.network2.BackendApi;

/**
 * Builds a new UpdatePushTokenUseCaseImpl on every get(), resolving each provider at that moment
 * rather than at construction.
 */
public final class UpdatePushTokenUseCaseFactory implements j9.a_2 {

    public final j9.a_2<PushTokenStorage> pushTokenStorageProvider;
    public final j9.a_2<UserSettingsRepository> userSettingsRepositoryProvider;
    public final j9.a_2<BackendApi> backendApiProvider;

    @Override
    public final Object get() {
        PushTokenStorage pushTokenStorage = this.pushTokenStorageProvider.get();
        UserSettingsRepository userSettingsRepository = this.userSettingsRepositoryProvider.get();
        BackendApi backendApi = this.backendApiProvider.get();
        return new UpdatePushTokenUseCaseImpl(pushTokenStorage, userSettingsRepository, backendApi);
    }

    /**
     * Parameter order is storage, settings, then API, matching the argument order get() passes to
     * the use case.
     */
    public UpdatePushTokenUseCaseFactory(
            j9.a_2 repositoryProvider,
            j9.a_2 userSettingsRepositoryProvider,
            BackendApiProvider dataSourceProvider) {
        this.pushTokenStorageProvider = repositoryProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.backendApiProvider = dataSourceProvider;
    }
}
