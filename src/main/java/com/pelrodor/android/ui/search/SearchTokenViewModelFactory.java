/*
 * Provider that builds a new SearchTokenViewModel on each get call. It pulls the seven
 * dependencies from the providers given to create or the constructor.
 */
package com.pelrodor.android.ui.search;

import android.app.Application;

import javax.inject.Provider;

import app.categories.CategoriesRepository;
import dagger.internal.InstanceFactory;
import app.settings.UserSettingsRepository;
import app.strings.StringProvider;
import app.sync.TokenRepository;
import app.tokenhistory.TransferHistorySource;
import app.tokens.TokensRepository;

public final class SearchTokenViewModelFactory implements Provider {
    /**
     * Each field supplies the type in its generic parameter, and get reads the fields in the
     * constructor's parameter order.
     */
    public final Provider<TokensRepository> dataSourceProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<CategoriesRepository> cryptoProvider;
    public final Provider<StringProvider> timeProvider;
    public final Provider<TokenRepository> tokenUseCaseProvider;
    public final Provider<TransferHistorySource> settingsProvider;
    public final Provider<UserSettingsRepository> tokenListProvider;

    /**
     * The Application arrives as a dagger InstanceFactory, which is itself a Provider and so fits
     * the Provider<Application> field.
     */
    public SearchTokenViewModelFactory(
            Provider<TokensRepository> provider,
            Provider<TokenRepository> provider2,
            Provider<TransferHistorySource> provider3,
            InstanceFactory application,
            Provider<CategoriesRepository> provider4,
            Provider<StringProvider> provider5,
            Provider<UserSettingsRepository> provider6) {
        this.dataSourceProvider = provider;
        this.tokenUseCaseProvider = provider2;
        this.settingsProvider = provider3;
        this.applicationProvider = application;
        this.cryptoProvider = provider4;
        this.timeProvider = provider5;
        this.tokenListProvider = provider6;
    }

    /**
     * Static entry point that takes the same arguments in the same order as the constructor.
     */
    public static SearchTokenViewModelFactory create(
            Provider<TokensRepository> provider,
            Provider<TokenRepository> provider2,
            Provider<TransferHistorySource> provider3,
            InstanceFactory application,
            Provider<CategoriesRepository> provider4,
            Provider<StringProvider> provider5,
            Provider<UserSettingsRepository> provider6) {

        return new SearchTokenViewModelFactory(provider, provider2, provider3, application, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // Arguments go in the order TokensRepository, TokenRepository, TransferHistorySource,
        // Application, CategoriesRepository, StringProvider, UserSettingsRepository, matching
        // create; each get asks every provider again, so whether view models share instances
        // depends on those providers.
        return new SearchTokenViewModel(
                this.dataSourceProvider.get(),
                this.tokenUseCaseProvider.get(),
                this.settingsProvider.get(),
                this.applicationProvider.get(),
                this.cryptoProvider.get(),
                this.timeProvider.get(),
                this.tokenListProvider.get());
    }
}
