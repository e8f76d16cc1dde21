/*
 * Builds a JustCreatedTokenViewModel for injection from four providers: tokens repository,
 * categories repository, emoji source (held in tokenCryptoProvider) and rate-us use case. Each
 * get() asks every provider again and returns a new view model. Nothing is cached here, so any
 * sharing of instances depends on the providers.
 */
package app.tokenadd.justcreated;

import app.categories.CategoriesRepository;
import app.usecase.RateUsUseCase;
import app.emoji.EmojiSource;
import app.usecase.RateUsUseCase;
import app.tokens.TokensRepository;

public final class JustCreatedTokenViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<TokensRepository> tokenRepoProvider;

    public final javax.inject.Provider<CategoriesRepository> categoryRepoProvider;

    public final javax.inject.Provider<EmojiSource> tokenCryptoProvider;

    public final javax.inject.Provider<RateUsUseCase> extraProvider;

    public JustCreatedTokenViewModelFactory(
            javax.inject.Provider<TokensRepository> tokenRepoProvider,
            javax.inject.Provider<CategoriesRepository> categoryRepoProvider,
            javax.inject.Provider<EmojiSource> tokenCryptoProvider,
            javax.inject.Provider extraProvider) {
        this.tokenRepoProvider = tokenRepoProvider;
        this.categoryRepoProvider = categoryRepoProvider;
        this.tokenCryptoProvider = tokenCryptoProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor-argument order, and the view model receives the
        // values in that same order.
        TokensRepository tokensRepository = this.tokenRepoProvider.get();
        CategoriesRepository categoriesRepository = this.categoryRepoProvider.get();
        EmojiSource emojiSource = this.tokenCryptoProvider.get();
        RateUsUseCase rateUsUseCase = this.extraProvider.get();
        return new JustCreatedTokenViewModel(tokensRepository, categoriesRepository, emojiSource, rateUsUseCase);
    }
}
