/*
 * Provider that builds a new TokenUpdaterServiceImpl on each get call from the Application, the
 * tokens repository and the user settings repository. All three providers are resolved, then the
 * module and each value are null-checked before construction.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import app.settings.UserSettingsRepository;
import app.sync.TokenUpdaterServiceImpl;
import app.tokens.TokensRepository;
import modules.UseCaseModule;
import kotlin.jvm.internal.Intrinsics;

public final class TokensRepositoryFactory implements Provider {

    public final UseCaseModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<TokensRepository> tokensRepositoryProvider;
    public final Provider<UserSettingsRepository> userSettingsProvider;

    public TokensRepositoryFactory(UseCaseModule module,
                                   Provider<Application> applicationProvider,
                                   Provider<TokensRepository> tokensRepositoryProvider,
                                   Provider<UserSettingsRepository> userSettingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.tokensRepositoryProvider = tokensRepositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        TokensRepository tokensRepository = tokensRepositoryProvider.get();
        UserSettingsRepository userSettingsRepository = userSettingsProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(tokensRepository, "tokensRepository");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        // The service takes settings before tokens, the reverse of the order in which they are
        // fetched and checked above.
        return new TokenUpdaterServiceImpl(application, userSettingsRepository, tokensRepository);
    }
}
