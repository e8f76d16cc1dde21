/*
 * Builds a backup-in-cloud view model from seven injected providers. Each call to get() asks every
 * provider for its current instance and passes the results straight to the view model constructor.
 * Whether those dependencies are shared or fresh is decided by the providers, not here. The static
 * create method does nothing more than call the constructor.
 */
package app.backup2;

import javax.inject.Provider;

import app.backup.BackupService;
import app.categories.CategoriesRepository;
import app.settings.UserSettingsRepository;
import app.state2.FlowProvider;
import app.strings.StringProvider;
import app.tokens.TokensRepository;
import googleauth.GoogleDriveAuth;

public final class BackupInCloudViewModelProvider implements Provider {

    /**
     * Each field holds a provider rather than the dependency, so nothing is resolved until get()
     * runs.
     */
    public final Provider<StringProvider> stringProvider;
    public final Provider<GoogleDriveAuth> driveAuthProvider;
    public final Provider<BackupService> backupServiceProvider;
    public final Provider<UserSettingsRepository> settingsRepositoryProvider;
    public final Provider<FlowProvider> flowProvider;
    public final Provider<TokensRepository> tokensRepositoryProvider;
    public final Provider<CategoriesRepository> categoriesRepositoryProvider;

    /**
     * Callers must pass the providers in the declared order. Every parameter has the same raw
     * type, so a swapped argument is not caught here and shows up only as a cast failure when
     * get() runs.
     */
    public BackupInCloudViewModelProvider(
        Provider stringProvider,
        Provider driveAuthProvider,
        Provider backupServiceProvider,
        Provider settingsRepositoryProvider,
        Provider flowProvider,
        Provider tokensRepositoryProvider,
        Provider categoriesRepositoryProvider
    ) {
        this.stringProvider = stringProvider;
        this.driveAuthProvider = driveAuthProvider;
        this.backupServiceProvider = backupServiceProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.flowProvider = flowProvider;
        this.tokensRepositoryProvider = tokensRepositoryProvider;
        this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the view model constructor's order. Each provider is queried once per
        // call, so two get() calls produce two separate view models.
        return new BackupInCloudViewModel(
            stringProvider.get(),
            driveAuthProvider.get(),
            backupServiceProvider.get(),
            settingsRepositoryProvider.get(),
            flowProvider.get(),
            tokensRepositoryProvider.get(),
            categoriesRepositoryProvider.get()
        );
    }

    public static BackupInCloudViewModelProvider create(
        Provider stringProvider,
        Provider driveAuthProvider,
        Provider backupServiceProvider,
        Provider settingsRepositoryProvider,
        Provider flowProvider,
        Provider tokensRepositoryProvider,
        Provider categoriesRepositoryProvider
    ) {
        // Same as calling the constructor: the seven arguments go through unchanged and in the
        // same order.
        return new BackupInCloudViewModelProvider(stringProvider, driveAuthProvider, backupServiceProvider, settingsRepositoryProvider, flowProvider, tokensRepositoryProvider, categoriesRepositoryProvider);
    }
}
