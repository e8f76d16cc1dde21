/*
 * Builds the service that exports and imports the tokens file from four providers. Each get() asks
 * every provider for a value and returns a new DataTransferServiceImpl built from them.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import app.categories.CategoriesRepository;
import app.settings.UserSettingsRepository;
import app.tokens.TokensRepository;
import datatransfer.DataTransferService;
import datatransfer.DataTransferServiceImpl;

/** Provides the service that exports and imports the tokens file (data transfer). */
public final class SecurityFactory implements Provider<DataTransferService> {
    public final UseCaseModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<CategoriesRepository> categoriesProvider;
    public final Provider<TokensRepository> tokensProvider;
    public final Provider<UserSettingsRepository> userSettingsProvider;

    /**
     * Only stores the providers and calls none of them, so the repositories are obtained only in
     * get().
     */
    public SecurityFactory(UseCaseModule module, Provider<Application> applicationProvider,
                           Provider<CategoriesRepository> categoriesProvider, Provider<TokensRepository> tokensProvider,
                           Provider<UserSettingsRepository> userSettingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.categoriesProvider = categoriesProvider;
        this.tokensProvider = tokensProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public DataTransferService get() {
        // The settings repository is passed before the tokens repository, the reverse of the field
        // order. Each argument has its own type, so the compiler rejects a swap.
        return new DataTransferServiceImpl(applicationProvider.get(), categoriesProvider.get(),
                userSettingsProvider.get(), tokensProvider.get());
    }
}
