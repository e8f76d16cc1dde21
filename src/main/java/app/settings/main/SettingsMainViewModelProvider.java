/*
 * Dependency-injection provider that builds a new SettingsMainViewModel on each get() call. It
 * keeps nine providers rather than their values, so every get() asks each provider again. Whether
 * that yields shared or new instances depends on how each provider is scoped. The static create
 * method only wraps the constructor, with its arguments in the same order.
 */
package app.settings.main;

import android.app.Application;

import app.usecase.RateUsUseCase;
import app.backup.BackupService;
import app.pushtoken.PushTokenStorage;
import app.pushtoken.PushRegistrationService;
import app.settings.UserSettingsRepository;
import app.tokenhistory.TransferHistorySource;
import app.tokens.TokensRepository;

import javax.inject.Provider;

public final class SettingsMainViewModelProvider implements Provider<SettingsMainViewModel> {

    public final Provider<TransferHistorySource> transferHistorySourceProvider;

    public final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    public final Provider<TokensRepository> tokensRepositoryProvider;

    public final Provider<PushTokenStorage> pushTokenStorageProvider;

    public final Provider<PushRegistrationService> pushRegistrationServiceProvider;

    public final Provider<BackupService> backupServiceProvider;

    /**
     * Two providers share the PushRegistrationService type and fill the fifth and seventh
     * constructor slots. Swapping them still compiles, so the order has to be kept by hand.
     */
    public final Provider<PushRegistrationService> secondPushRegistrationServiceProvider;

    /**
     * Holds RateUsUseCase instances; passed to the view model as the eighth argument.
     */
    public final Provider<RateUsUseCase> analyticsServiceProvider;

    /**
     * The Application goes last, as the ninth constructor argument.
     */
    public final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public SettingsMainViewModelProvider(Provider<TransferHistorySource> transferHistorySourceProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<TokensRepository> tokensRepositoryProvider, Provider<PushTokenStorage> pushTokenStorageProvider, Provider<PushRegistrationService> pushRegistrationServiceProvider, Provider<BackupService> backupServiceProvider, Provider<PushRegistrationService> secondPushRegistrationServiceProvider, Provider<RateUsUseCase> analyticsServiceProvider, Provider<Application> applicationProvider) {
        this.transferHistorySourceProvider = transferHistorySourceProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.tokensRepositoryProvider = tokensRepositoryProvider;
        this.pushTokenStorageProvider = pushTokenStorageProvider;
        this.pushRegistrationServiceProvider = pushRegistrationServiceProvider;
        this.backupServiceProvider = backupServiceProvider;
        this.secondPushRegistrationServiceProvider = secondPushRegistrationServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final SettingsMainViewModel get() {
        // Providers are resolved one by one in argument order. If any provider throws, get() fails
        // and no view model is built.
        TransferHistorySource transferHistorySource = transferHistorySourceProvider.get();
        UserSettingsRepository userSettingsRepository = userSettingsRepositoryProvider.get();
        TokensRepository tokensRepository = tokensRepositoryProvider.get();
        PushTokenStorage pushTokenStorage = pushTokenStorageProvider.get();
        PushRegistrationService pushRegistrationService = pushRegistrationServiceProvider.get();
        BackupService backupService = backupServiceProvider.get();
        PushRegistrationService secondPushRegistrationService = secondPushRegistrationServiceProvider.get();
        RateUsUseCase analyticsService = analyticsServiceProvider.get();
        Application application = applicationProvider.get();
        // The argument order must match the SettingsMainViewModel constructor's parameter order.
        // Type checking cannot catch a swap of the two PushRegistrationService arguments.
        return new SettingsMainViewModel(transferHistorySource, userSettingsRepository, tokensRepository, pushTokenStorage, pushRegistrationService, backupService, secondPushRegistrationService, analyticsService, application);
    }

    /**
     * Takes the same nine providers in the same order as the constructor, and returns a new
     * provider without resolving any of them.
     */
    public static SettingsMainViewModelProvider create(Provider<TransferHistorySource> transferHistorySourceProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<TokensRepository> tokensRepositoryProvider, Provider<PushTokenStorage> pushTokenStorageProvider, Provider<PushRegistrationService> pushRegistrationServiceProvider, Provider<BackupService> backupServiceProvider, Provider<PushRegistrationService> secondPushRegistrationServiceProvider, Provider<RateUsUseCase> analyticsServiceProvider, Provider<Application> applicationProvider) {
        return new SettingsMainViewModelProvider(transferHistorySourceProvider, userSettingsRepositoryProvider, tokensRepositoryProvider, pushTokenStorageProvider, pushRegistrationServiceProvider, backupServiceProvider, secondPushRegistrationServiceProvider, analyticsServiceProvider, applicationProvider);
    }
}
