/*
 * Dependency-injection provider that builds a new EnterPinViewModel on each get call. It keeps one
 * Provider per constructor dependency and resolves all six only inside get, so each view model
 * receives whatever instances those providers return at that moment. The static create method only
 * forwards to the constructor.
 */
package pinentry;

import app.usecase.EnterAppUseCase;
import app.fcm.token.TokenTransferService;
import app.lanlarel.QuitByShakeService;
import app.settings.UserSettingsRepository;
import app.state.StateSource;

import app.di2.QuitByShakeFactory;

import javax.inject.Provider;

import session.FlowStateHolder;

public final class EnterPinViewModel_Factory implements Provider {
    public final javax.inject.Provider<TokenTransferService> cloudMessagesManagerProvider;
    public final javax.inject.Provider<FlowStateHolder> appSessionServiceProvider;
    public final javax.inject.Provider<EnterAppUseCase> enterAppUseCaseProvider;
    public final javax.inject.Provider<QuitByShakeService> quitByShakeServiceProvider;
    public final javax.inject.Provider<StateSource> enterPinSuccessServiceProvider;
    public final javax.inject.Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    /**
     * The providers are stored without being called, so building the factory does not create any
     * dependency.
     */
    public EnterPinViewModel_Factory(javax.inject.Provider userSettingsRepositoryProvider, javax.inject.Provider cloudMessagesManagerProvider, javax.inject.Provider enterPinSuccessServiceProvider, javax.inject.Provider appSessionServiceProvider, QuitByShakeFactory enterAppUseCaseProvider, javax.inject.Provider quitByShakeServiceProvider) {
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.cloudMessagesManagerProvider = cloudMessagesManagerProvider;
        this.enterPinSuccessServiceProvider = enterPinSuccessServiceProvider;
        this.appSessionServiceProvider = appSessionServiceProvider;
        this.enterAppUseCaseProvider = enterAppUseCaseProvider;
        this.quitByShakeServiceProvider = quitByShakeServiceProvider;
    }

    public static EnterPinViewModel_Factory create(javax.inject.Provider userSettingsRepositoryProvider, javax.inject.Provider cloudMessagesManagerProvider, javax.inject.Provider enterPinSuccessServiceProvider, javax.inject.Provider appSessionServiceProvider, QuitByShakeFactory enterAppUseCaseProvider, javax.inject.Provider quitByShakeServiceProvider) {
        return new EnterPinViewModel_Factory(userSettingsRepositoryProvider, cloudMessagesManagerProvider, enterPinSuccessServiceProvider, appSessionServiceProvider, enterAppUseCaseProvider, quitByShakeServiceProvider);
    }

    @Override
    public final Object get() {
        // Providers are resolved in the view model's constructor order, and that constructor reads
        // the blocked flag from the settings repository right away.
        return new EnterPinViewModel(this.userSettingsRepositoryProvider.get(), this.cloudMessagesManagerProvider.get(), this.enterPinSuccessServiceProvider.get(), this.appSessionServiceProvider.get(), this.enterAppUseCaseProvider.get(), this.quitByShakeServiceProvider.get());
    }
}
