/*
 * Builds the cloud backup service from six providers. Each get() asks every provider for a value
 * and returns a new BackupServiceImpl built from them. The data transfer service it receives comes
 * from its own provider, so it can be a different instance from one that other callers hold.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import app.backup.BackupService;
import app.backup.BackupServiceImpl;
import app.categories.CategoriesRepository;
import app.settings.UserSettingsRepository;
import app.strings.StringProvider;
import datatransfer.DataTransferService;
import googleauth.GoogleDriveAuth;

/** Provides the cloud (Google Drive) backup service. */
public final class SyncFactory implements Provider<BackupService> {
    public final UseCaseModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<DataTransferService> dataTransferProvider;
    public final Provider<GoogleDriveAuth> driveProvider;
    public final Provider<UserSettingsRepository> userSettingsProvider;
    public final Provider<CategoriesRepository> categoriesProvider;

    /**
     * Only stores the providers and calls none of them, so Drive auth and the repositories are not
     * created until get().
     */
    public SyncFactory(UseCaseModule module, Provider<Application> applicationProvider, Provider<StringProvider> stringProvider,
                       Provider<DataTransferService> dataTransferProvider, Provider<GoogleDriveAuth> driveProvider,
                       Provider<UserSettingsRepository> userSettingsProvider, Provider<CategoriesRepository> categoriesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.stringProvider = stringProvider;
        this.dataTransferProvider = dataTransferProvider;
        this.driveProvider = driveProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.categoriesProvider = categoriesProvider;
    }

    @Override
    public BackupService get() {
        // The arguments go in the order application, strings, data transfer, Drive auth, settings,
        // categories. Each argument has its own type, so the compiler rejects a reordering.
        return new BackupServiceImpl(applicationProvider.get(), stringProvider.get(), dataTransferProvider.get(),
                driveProvider.get(), userSettingsProvider.get(), categoriesProvider.get());
    }
}
