/*
 * Provider that builds a new QuitByShakeUseCase on each get call from the user settings repository
 * and the quit-by-shake service. Both providers are resolved before the ViewBindings module is
 * null-checked; the module contributes nothing else.
 */
package app.di2;

import javax.inject.Provider;

import app.lanlarel.QuitByShakeService;
import app.settings.UserSettingsRepository;
import app.usecase.QuitByShakeUseCase;
import app.locking.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class QuitByShakeFactory implements Provider {

    public final ViewBindings module;
    public final Provider<UserSettingsRepository> userSettingsProvider;
    public final Provider<QuitByShakeService> quitByShakeServiceProvider;

    public QuitByShakeFactory(ViewBindings module,
                              Provider<UserSettingsRepository> userSettingsProvider,
                              Provider<QuitByShakeService> quitByShakeServiceProvider) {
        this.module = module;
        this.userSettingsProvider = userSettingsProvider;
        this.quitByShakeServiceProvider = quitByShakeServiceProvider;
    }

    @Override
    public Object get() {
        UserSettingsRepository userSettingsRepository = userSettingsProvider.get();
        QuitByShakeService quitByShakeService = quitByShakeServiceProvider.get();
        module.getClass();
        // Each value is checked non-null before construction, so a missing dependency fails here
        // with its parameter name rather than inside the use case.
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        Intrinsics.checkNotNullParameter(quitByShakeService, "quitByShakeService");
        return new QuitByShakeUseCase(userSettingsRepository, quitByShakeService);
    }
}
