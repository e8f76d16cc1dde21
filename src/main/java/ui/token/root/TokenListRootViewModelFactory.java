/*
 * Supplies TokenListRootViewModel instances for dependency injection. Each of the six providers is
 * stored untyped. get() pulls one value from each provider and casts it to the type the view
 * model's constructor expects. Nothing is built until get() is called, and every call builds anew.
 */
package ui.token.root;

import javax.inject.Provider;

import app.backup.BackupService;
import app.categories.CategoriesRepository;
import app.pushtoken.PushRegistrationService;
import app.pushtoken.PushTokenStorage;
import app.sync.TokenRepository;
import app.tokens.TokensRepository;

/**
 * Builds a TokenListRootViewModel from its providers, in the view model's constructor order:
 * token store, push-token store, categories, code updater, push registration, backup.
 */
public final class TokenListRootViewModelFactory implements Provider<TokenListRootViewModel> {
    /**
     * These are held as Provider<?>, so the casts in get() restore the types. A provider that
     * yields another type fails only there, with a ClassCastException.
     */
    private final Provider<?> tokensRepository;
    private final Provider<?> pushTokenStorage;
    private final Provider<?> categoriesRepository;
    private final Provider<?> tokenUpdaterService;
    private final Provider<?> pushRegistrationService;
    private final Provider<?> backupService;

    public TokenListRootViewModelFactory(Provider<?> tokensRepository, Provider<?> pushTokenStorage,
            Provider<?> categoriesRepository, Provider<?> tokenUpdaterService,
            Provider<?> pushRegistrationService, Provider<?> backupService) {
        this.tokensRepository = tokensRepository;
        this.pushTokenStorage = pushTokenStorage;
        this.categoriesRepository = categoriesRepository;
        this.tokenUpdaterService = tokenUpdaterService;
        this.pushRegistrationService = pushRegistrationService;
        this.backupService = backupService;
    }

    /**
     * Static form of the constructor with the same argument order. It adds no caching, so two
     * calls give two independent factories.
     */
    public static TokenListRootViewModelFactory create(Provider<?> tokensRepository, Provider<?> pushTokenStorage,
            Provider<?> categoriesRepository, Provider<?> tokenUpdaterService,
            Provider<?> pushRegistrationService, Provider<?> backupService) {
        return new TokenListRootViewModelFactory(tokensRepository, pushTokenStorage, categoriesRepository,
                tokenUpdaterService, pushRegistrationService, backupService);
    }

    @Override
    public TokenListRootViewModel get() {
        // Each get() calls every provider again and so builds a new view model; whether its
        // dependencies are shared depends on what the providers return. The code-updater provider
        // is cast to TokenRepository.
        return new TokenListRootViewModel((TokensRepository) tokensRepository.get(),
                (PushTokenStorage) pushTokenStorage.get(),
                (CategoriesRepository) categoriesRepository.get(),
                (TokenRepository) tokenUpdaterService.get(),
                (PushRegistrationService) pushRegistrationService.get(),
                (BackupService) backupService.get());
    }
}
