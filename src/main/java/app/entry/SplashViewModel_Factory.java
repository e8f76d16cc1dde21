/*
 * Builds a SplashViewModel on demand by pulling each dependency from its own provider when get()
 * is called. The constructor stores the three providers as given. The enter-app provider arrives
 * typed as a QuitByShakeFactory and is held as a Provider of EnterAppUseCase.
 */
package app.entry;

import app.di2.QuitByShakeFactory;
import app.fcm.token.TokenTransferService;
import app.settings.UserSettingsRepository;

import javax.inject.Provider;

import app.usecase.EnterAppUseCase;

public final class SplashViewModel_Factory implements Provider {
    public final Provider<EnterAppUseCase> enterAppUseCaseProvider;
    public final Provider<TokenTransferService> cloudMessagesManagerProvider;
    public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    public SplashViewModel_Factory(Provider<UserSettingsRepository> userSettingsRepositoryProvider2, Provider<TokenTransferService> cloudMessagesManagerProvider2, QuitByShakeFactory enterAppUseCaseProvider2) {

        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider2;
        this.cloudMessagesManagerProvider = cloudMessagesManagerProvider2;
        this.enterAppUseCaseProvider = enterAppUseCaseProvider2;
    }

    @Override
    public final Object get() {
        // Each call queries all three providers again and returns a new view model, passing
        // arguments in the order the SplashViewModel constructor expects.
        return new SplashViewModel(this.userSettingsRepositoryProvider.get(), this.cloudMessagesManagerProvider.get(), this.enterAppUseCaseProvider.get());
    }
}
