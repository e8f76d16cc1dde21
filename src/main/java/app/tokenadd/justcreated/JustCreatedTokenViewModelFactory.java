package app.tokenadd.justcreated;

import app.categories.CategoriesRepository;
import app.di2.UserSettingsFactory;
import app.emoji.EmojiSource;
import app.rateus.RateUsUseCase;
import app.tokens.TokensRepository;

public final class JustCreatedTokenViewModelFactory implements j9.a_2 {

    public final j9.a_2<TokensRepository> tokenRepoProvider;

    public final j9.a_2<CategoriesRepository> categoryRepoProvider;

    /**
     * Supplies the EmojiSource, whatever its name suggests.
     */
    public final j9.a_2<EmojiSource> tokenCryptoProvider;

    /**
     * Supplies the RateUsUseCase; the constructor receives a UserSettingsFactory for it.
     */
    public final j9.a_2<RateUsUseCase> extraProvider;

    public JustCreatedTokenViewModelFactory(
            j9.a_2<TokensRepository> tokenRepoProvider,
            j9.a_2<CategoriesRepository> categoryRepoProvider,
            j9.a_2<EmojiSource> tokenCryptoProvider,
            UserSettingsFactory extraProvider) {
        this.tokenRepoProvider = tokenRepoProvider;
        this.categoryRepoProvider = categoryRepoProvider;
        this.tokenCryptoProvider = tokenCryptoProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        TokensRepository tokensRepository = this.tokenRepoProvider.get();
        CategoriesRepository categoriesRepository = this.categoryRepoProvider.get();
        EmojiSource emojiSource = this.tokenCryptoProvider.get();
        RateUsUseCase rateUsUseCase = this.extraProvider.get();
        return new JustCreatedTokenViewModel(tokensRepository, categoriesRepository, emojiSource, rateUsUseCase);
    }
}
