/*
 * Supplies OnboardingThirdStepViewModel instances: each get() asks all four providers for a value
 * and passes them to a new view model, so whether the repositories are shared depends on how those
 * providers are scoped. The static create is the same as calling the constructor.
 */
package app.onboarding.thirdstep;

import app.categories.CategoriesRepository;
import app.fcm.token.TokenTransferService;
import app.settings.UserSettingsRepository;
import app.tokens.TokensRepository;

import javax.inject.Provider;

/**
 * Builds a new OnboardingThirdStepViewModel on every get(), from the providers the injectors pass
 * (tokens, settings, cloud messages, categories).
 */
public final class OnboardingThirdStepViewModel_Factory implements Provider<OnboardingThirdStepViewModel> {
    public final Provider<TokensRepository> tokensRepositoryProvider;
    public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    /**
     * Supplies the TokenTransferService under the name cloudMessagesManager, the view model's
     * cloud-message dependency.
     */
    public final Provider<TokenTransferService> cloudMessagesManagerProvider;
    public final Provider<CategoriesRepository> categoriesRepositoryProvider;

    public OnboardingThirdStepViewModel_Factory(Provider<TokensRepository> tokensRepositoryProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<TokenTransferService> cloudMessagesManagerProvider, Provider<CategoriesRepository> categoriesRepositoryProvider) {
        this.tokensRepositoryProvider = tokensRepositoryProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.cloudMessagesManagerProvider = cloudMessagesManagerProvider;
        this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    }

    /**
     * Static entry point taking the same parameters in the same order as the constructor.
     */
    public static OnboardingThirdStepViewModel_Factory create(Provider<TokensRepository> tokensRepositoryProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<TokenTransferService> cloudMessagesManagerProvider, Provider<CategoriesRepository> categoriesRepositoryProvider) {
        return new OnboardingThirdStepViewModel_Factory(tokensRepositoryProvider, userSettingsRepositoryProvider, cloudMessagesManagerProvider, categoriesRepositoryProvider);
    }

    @Override
    public OnboardingThirdStepViewModel get() {
        // Arguments go in constructor order: tokens, settings, cloud messages, categories; this
        // order must match the view model's constructor.
        return new OnboardingThirdStepViewModel(tokensRepositoryProvider.get(), userSettingsRepositoryProvider.get(), cloudMessagesManagerProvider.get(), categoriesRepositoryProvider.get());
    }
}
