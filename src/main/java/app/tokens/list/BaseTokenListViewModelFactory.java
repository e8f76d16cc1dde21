/*
 * Builds a fresh BaseTokenListViewModel on each get. It pulls one instance from each of six
 * untyped providers and casts each to the type the constructor expects. A provider that yields the
 * wrong type is caught only there, as a ClassCastException. The static create takes the same
 * arguments as the constructor.
 */
package app.tokens.list;

import android.app.Application;

import javax.inject.Provider;

import app.settings.UserSettingsRepository;
import app.strings.StringProvider;
import app.sync.TokenRepository;
import app.tokenhistory.TransferHistorySource;
import app.tokens.TokensRepository;

/**
 * Builds a BaseTokenListViewModel from its providers, in the view model's constructor order:
 * token store, code updater, settings, transfer history, strings, application.
 */
public final class BaseTokenListViewModelFactory implements Provider<BaseTokenListViewModel> {
    /**
     * The wildcard types mean nothing checks at construction what each provider yields; only the
     * casts in get do.
     */
    private final Provider<?> tokensRepository;
    private final Provider<?> tokenUpdaterService;
    private final Provider<?> userSettingsRepository;
    private final Provider<?> transferHistorySource;
    private final Provider<?> stringProvider;
    private final Provider<?> application;

    /**
     * Position alone decides which provider fills which field. Swapping two arguments here, or in
     * create, still compiles.
     */
    public BaseTokenListViewModelFactory(Provider<?> tokensRepository, Provider<?> tokenUpdaterService,
            Provider<?> userSettingsRepository, Provider<?> transferHistorySource,
            Provider<?> stringProvider, Provider<?> application) {
        this.tokensRepository = tokensRepository;
        this.tokenUpdaterService = tokenUpdaterService;
        this.userSettingsRepository = userSettingsRepository;
        this.transferHistorySource = transferHistorySource;
        this.stringProvider = stringProvider;
        this.application = application;
    }

    public static BaseTokenListViewModelFactory create(Provider<?> tokensRepository, Provider<?> tokenUpdaterService,
            Provider<?> userSettingsRepository, Provider<?> transferHistorySource,
            Provider<?> stringProvider, Provider<?> application) {
        return new BaseTokenListViewModelFactory(tokensRepository, tokenUpdaterService, userSettingsRepository,
                transferHistorySource, stringProvider, application);
    }

    /**
     * Nothing is cached in the factory. Whether an instance is shared between view models depends
     * on each provider's own get.
     */
    @Override
    public BaseTokenListViewModel get() {
        // tokenUpdaterService is cast to the sync TokenRepository, the type deleteTokenDelayed
        // later takes.
        return new BaseTokenListViewModel((TokensRepository) tokensRepository.get(),
                (TokenRepository) tokenUpdaterService.get(),
                (UserSettingsRepository) userSettingsRepository.get(),
                (TransferHistorySource) transferHistorySource.get(),
                (StringProvider) stringProvider.get(),
                (Application) application.get());
    }
}
