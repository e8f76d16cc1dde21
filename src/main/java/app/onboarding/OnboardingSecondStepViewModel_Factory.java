/*
 * Provider that builds a new OnboardingSecondStepViewModel on every get call, drawing one
 * dependency from each of eight injected providers. The static newInstance and create only build
 * the factory itself. Each field's declared type, not its name, tells what it supplies; for
 * example, accountRepositoryProvider supplies the StringProvider and schedulerProvider supplies
 * the EnterAppUseCase.
 */
package app.onboarding;

import app.di2.QuitByShakeFactory;

import app.backup.BackupService;

import app.categories.CategoriesRepository;

import app.fcm.token.TokenTransferService;

import app.settings.UserSettingsRepository;

import app.state2.FlowProvider;

import googleauth.GoogleDriveAuth;

import app.strings.StringProvider;

import app.usecase.EnterAppUseCase;

import javax.inject.Provider;

public final class OnboardingSecondStepViewModel_Factory implements Provider
   {
      /**
       * Supplies the GoogleDriveAuth that is passed to the view model as its second argument.
       */
      public final Provider<GoogleDriveAuth> backupRepositoryProvider;
      public final Provider<EnterAppUseCase> schedulerProvider;
    public final Provider<FlowProvider> storageProvider;
    public final Provider<BackupService> cryptoProvider;
    public final Provider<UserSettingsRepository> tokenRepositoryProvider;
    /**
     * Supplies the TokenTransferService, the sixth of the view model's arguments.
     */
    public final Provider<TokenTransferService> settingsProvider;
    public final Provider<CategoriesRepository> analyticsProvider;
    public final Provider<StringProvider> accountRepositoryProvider;

    /**
     * Each argument is stored in the field of the same name; the last one is a QuitByShakeFactory,
     * held as the EnterAppUseCase provider.
     */
    public OnboardingSecondStepViewModel_Factory(Provider accountRepositoryProvider, Provider backupRepositoryProvider, Provider cryptoProvider, Provider tokenRepositoryProvider, Provider storageProvider, Provider settingsProvider, Provider analyticsProvider, QuitByShakeFactory schedulerProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.backupRepositoryProvider = backupRepositoryProvider;
        this.cryptoProvider = cryptoProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
    }

      public static OnboardingSecondStepViewModel_Factory newInstance(Provider accountRepositoryProvider, Provider tokenRepositoryProvider, Provider backupRepositoryProvider, Provider cryptoProvider, Provider storageProvider, Provider settingsProvider, Provider analyticsProvider, QuitByShakeFactory schedulerProvider) {
         return new OnboardingSecondStepViewModel_Factory(accountRepositoryProvider, tokenRepositoryProvider, backupRepositoryProvider, cryptoProvider, storageProvider, settingsProvider, analyticsProvider, schedulerProvider);
      }

      /** Same as newInstance (the name some injectors call). */
      public static OnboardingSecondStepViewModel_Factory create(Provider accountRepositoryProvider, Provider tokenRepositoryProvider, Provider backupRepositoryProvider, Provider cryptoProvider, Provider storageProvider, Provider settingsProvider, Provider analyticsProvider, QuitByShakeFactory schedulerProvider) {
         return new OnboardingSecondStepViewModel_Factory(accountRepositoryProvider, tokenRepositoryProvider, backupRepositoryProvider, cryptoProvider, storageProvider, settingsProvider, analyticsProvider, schedulerProvider);
      }

      /**
       * Calls every provider once per get, so whether two view models share a dependency depends
       * on how each provider scopes its instances.
       */
      public Object get() {
         StringProvider stringProvider = accountRepositoryProvider.get();
         UserSettingsRepository userSettingsRepository = tokenRepositoryProvider.get();
         GoogleDriveAuth googleDriveAuth = backupRepositoryProvider.get();
         BackupService backupService = cryptoProvider.get();
         FlowProvider flowProvider = storageProvider.get();
         TokenTransferService preferenceStore = settingsProvider.get();
         CategoriesRepository categoriesRepository = analyticsProvider.get();
         EnterAppUseCase cloudMessagesManager = schedulerProvider.get();
         // The constructor's argument order differs from the fetch order: StringProvider first,
         // then GoogleDriveAuth, BackupService, UserSettingsRepository, FlowProvider,
         // TokenTransferService, CategoriesRepository and EnterAppUseCase.
         return new OnboardingSecondStepViewModel(stringProvider, googleDriveAuth, backupService, userSettingsRepository, flowProvider, preferenceStore, categoriesRepository, cloudMessagesManager);
      }
   }
