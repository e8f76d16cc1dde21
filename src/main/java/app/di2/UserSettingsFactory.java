/*
 * Provider that builds a new RateUsUseCase from the user settings repository on each get call. The
 * repository provider is resolved first, then the ViewBindings module is null-checked and the
 * repository checked non-null, so a provider failure surfaces before either check.
 */
package app.di2;

import javax.inject.Provider;

import app.settings.UserSettingsRepository;
import app.usecase.RateUsUseCase;
import app.locking.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsFactory implements Provider {

    public final ViewBindings module;
    public final Provider<UserSettingsRepository> userSettingsProvider;

    public UserSettingsFactory(ViewBindings module, Provider<UserSettingsRepository> userSettingsProvider) {
        this.module = module;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public Object get() {
        UserSettingsRepository userSettingsRepository = userSettingsProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        return new RateUsUseCase(userSettingsRepository);
    }
}
