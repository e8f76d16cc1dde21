/*
 * Builds the tokens repository from three providers. Each get() asks every provider for its
 * current value and returns a new TokensRepositoryImpl built from them.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import app.di2.ServicesModule;
import app.emoji.EmojiSource;
import app.settings.UserSettingsRepository;
import app.tokens.TokensRepository;
import app.tokens.TokensRepositoryImpl;

/** Provides the tokens repository over the app's database. */
public final class TokenDaoFactory implements Provider<TokensRepository> {
    public final ServicesModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<EmojiSource> emojiSourceProvider;
    public final Provider<UserSettingsRepository> userSettingsProvider;

    /**
     * Only stores the providers and calls none of them, so the emoji source and settings are
     * resolved only in get().
     */
    public TokenDaoFactory(ServicesModule module, Provider<Application> applicationProvider,
                           Provider<EmojiSource> emojiSourceProvider,
                           Provider<UserSettingsRepository> userSettingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.emojiSourceProvider = emojiSourceProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public TokensRepository get() {
        // The three arguments go in the order application, emoji source, settings, and each has
        // its own type, so a swap will not compile.
        return new TokensRepositoryImpl(applicationProvider.get(), emojiSourceProvider.get(), userSettingsProvider.get());
    }
}
