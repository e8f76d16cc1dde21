/*
 * Provider that builds a new CategoriesRepositoryImpl on each get call from the Application, the
 * user settings repository and the tokens repository. All three providers are resolved in that
 * order before the module and values are null-checked, so a provider failure surfaces first; the
 * values then pass to the constructor in the same order.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import app.settings.UserSettingsRepository;
import app.tokens.TokensRepository;

import app.categories.CategoriesRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFactory implements Provider {
    public final ServicesModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<UserSettingsRepository> userSettingsProvider;
    public final Provider<TokensRepository> tokensRepositoryProvider;

    public ProfileFactory(ServicesModule module,
                          Provider<Application> applicationProvider,
                          Provider<UserSettingsRepository> userSettingsProvider,
                          Provider<TokensRepository> tokensRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.tokensRepositoryProvider = tokensRepositoryProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        UserSettingsRepository userSettingsRepository = userSettingsProvider.get();
        TokensRepository tokensRepository = tokensRepositoryProvider.get();
        module.getClass();
        // A null from any provider makes the matching check throw an exception naming that
        // parameter before the repository is built.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        Intrinsics.checkNotNullParameter(tokensRepository, "tokensRepository");
        return new CategoriesRepositoryImpl(application, userSettingsRepository, tokensRepository);
    }
}
