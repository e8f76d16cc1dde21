/*
 * Creates a CloudSettingsViewModel on demand from two injected providers. Each get() pulls values
 * from both providers and builds a new view model, so any caching depends on the providers
 * themselves. The values are passed in constructor order: GoogleDriveAuth first, then
 * UserSettingsRepository.
 */
package cloudsync;

import app.settings.UserSettingsRepository;
import googleauth.GoogleDriveAuth;
import javax.inject.Provider;

public final class CloudSettingsViewModelFactory implements Provider {

    public final Provider<GoogleDriveAuth> cloudRepositoryProvider;
    public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    public CloudSettingsViewModelFactory(
            Provider<GoogleDriveAuth> cloudRepositoryProvider,
            Provider<UserSettingsRepository> userSettingsRepositoryProvider
    ) {
        this.cloudRepositoryProvider = cloudRepositoryProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // A null from either provider is rejected by the view model constructor's non-null checks.
        return new CloudSettingsViewModel(
                cloudRepositoryProvider.get(),
                userSettingsRepositoryProvider.get()
        );
    }

}
