/*
 * Builds a new UpdatePushTokenUseCaseImpl on each get call, pulling the push token storage, the
 * user settings repository and the API from their providers in that order.
 */
package app.pushtoken2;

import app.pushtoken.PushTokenStorage;
import app.settings.UserSettingsRepository;
import javax.inject.Provider;
import app.network2.PelrodorApi;

public final class UpdatePushTokenUseCaseFactory implements dagger.internal.Factory {

    public final Provider<PushTokenStorage> pushTokenStorageProvider;
    public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    public final Provider<PelrodorApi> backendApiProvider;

    @Override
    public final Object get() {
        PushTokenStorage pushTokenStorage = this.pushTokenStorageProvider.get();
        UserSettingsRepository userSettingsRepository = this.userSettingsRepositoryProvider.get();
        PelrodorApi backendApi = this.backendApiProvider.get();
        return new UpdatePushTokenUseCaseImpl(pushTokenStorage, userSettingsRepository, backendApi);
    }

    /**
     * Arguments map by position to the storage, settings and API providers; they are raw Provider
     * types, so a swapped order still compiles and fails only when get casts the results.
     */
    public UpdatePushTokenUseCaseFactory(
            Provider repositoryProvider,
            Provider userSettingsRepositoryProvider,
            Provider dataSourceProvider) {
        this.pushTokenStorageProvider = repositoryProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.backendApiProvider = dataSourceProvider;
    }
}
