/*
 * A Dagger factory for DataTransferViewModel. It keeps the five providers it is given, and each
 * get() asks every provider for an instance and passes the results to the view model's
 * constructor. Every call therefore builds a new view model, while the providers' own scopes
 * decide whether the dependencies are shared between view models. The static create method does
 * nothing more than call the constructor.
 */
package com.pelrodor.android.ui.settings.data_transfer;

import javax.inject.Provider;

import app.categories.CategoriesRepository;
import app.settings.UserSettingsRepository;
import app.strings.StringProvider;
import app.tokens.TokensRepository;
import dagger.internal.Factory;
import datatransfer.DataTransferService;

/** Dagger factory of DataTransferViewModel: each get() builds a new view model from the providers. */
public final class DataTransferViewModelFactory implements Factory<DataTransferViewModel> {
    private final Provider<DataTransferService> dataTransferServiceProvider;
    private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    private final Provider<TokensRepository> tokensRepositoryProvider;
    private final Provider<CategoriesRepository> categoriesRepositoryProvider;
    private final Provider<StringProvider> stringProvider;

    /**
     * The raw Provider parameters are stored in typed fields without a check. A provider passed in
     * the wrong position fails only later, with a ClassCastException inside get().
     */
    public DataTransferViewModelFactory(Provider dataTransferServiceProvider, Provider userSettingsRepositoryProvider,
            Provider tokensRepositoryProvider, Provider categoriesRepositoryProvider, Provider stringProvider) {
        this.dataTransferServiceProvider = dataTransferServiceProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.tokensRepositoryProvider = tokensRepositoryProvider;
        this.categoriesRepositoryProvider = categoriesRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    public static DataTransferViewModelFactory create(Provider dataTransferServiceProvider, Provider userSettingsRepositoryProvider,
            Provider tokensRepositoryProvider, Provider categoriesRepositoryProvider, Provider stringProvider) {
        return new DataTransferViewModelFactory(dataTransferServiceProvider, userSettingsRepositoryProvider,
                tokensRepositoryProvider, categoriesRepositoryProvider, stringProvider);
    }

    @Override
    public DataTransferViewModel get() {
        // The order of the arguments must match the constructor's parameter order. The providers
        // are queried again on every call, so nothing is cached between view models.
        return new DataTransferViewModel(dataTransferServiceProvider.get(), userSettingsRepositoryProvider.get(),
                tokensRepositoryProvider.get(), categoriesRepositoryProvider.get(), stringProvider.get());
    }
}
