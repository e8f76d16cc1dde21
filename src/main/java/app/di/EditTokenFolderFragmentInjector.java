/*
 * Injects an EditTokenFolderFragment with the component's injector map and a ViewModelFactory that
 * looks up view-model factories by class. The constructor reads shared providers and factories off
 * the AppComponent once and builds 32 view-model factories into public fields. inject() wraps
 * those same values in a fresh ImmutableMap on each call. The constructor has to finish before
 * inject() runs. Because the fields are public and not final, a value reassigned later is what the
 * next inject() call puts in the map.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import app.fcm.token.TokenTransferService;
import app.lanlarel.QuitByShakeService;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;
import app.pushtoken2.UpdatePushTokenUseCaseFactory;
import app.mainscreen.PushTokenViewModel;
import app.mainscreen.PushTokenViewModelFactory;
import app.tokenedit.EditTokenViewModelFactory;
import token.folder.EditTokenFolderViewModel;
import app.di2.SwitchingProviderFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import createfolder.CreateFolderViewModel;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.di2.SettingsFactory;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import app.pushtokens.PushTokensViewModel;
import app.pin.setup.SetupPinViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import ui.token.root.TokenListRootViewModelFactory;
import ui.token.root.TokenListRootViewModel;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import addtoken.AddTokenManuallyViewModelFactory;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.language.ChangeLanguageViewModel;
import app.language.ChangeLanguageViewModelFactory;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import app.di2.NetworkClientFactory;
import app.confirmoperation.PushNotificationViewModel;
import app.di2.AnalyticsFactory;
import confirmdialog.ConfirmOperationViewModel;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import app.di2.ViewModelFactory;
import app.di2.ApplicationServiceFactory;
import app.di2.QuitByShakeFactory;
import app.di2.UserSettingsFactory;
import modules.TokenUseCaseFactory;
import app.tokens.TokensRepository;
import app.categories.CategoriesRepository;
import app.emoji.EmojiSource;
import app.tokenhistory.TransferHistorySource;
import app.settings.UserSettingsRepository;
import app.pushtoken.PushTokenStorage;
import app.pushtoken.PushRegistrationService;
import app.backup.BackupService;
import googleauth.GoogleDriveAuth;

/**
 * Serves only EditTokenFolderFragment. inject() casts its argument to that type, so any other
 * object fails with ClassCastException before either fragment field is written.
 */
public final class EditTokenFolderFragmentInjector implements app.injection.AndroidInjector {
  /**
   * Supplies every provider read in the constructor and the injector map set in inject(). It is
   * final, so one injector always works against one component.
   */
  public final AppComponent appComponent;

  /**
   * Built from appComponent.signatureProvider. inject() stores it under PushTokenViewModel.
   */
  public PushTokenViewModelFactory pushTokenViewModelFactory;

  public EditTokenViewModelFactory editTokenViewModelFactory;

  /**
   * Built from the category-repository and token-repository providers. inject() stores it under
   * the EditTokenFolderViewModel key.
   */
  public SwitchingProviderFactory switchingProviderFactory;

  /**
   * Holds the BaseTokenListViewModelFactory. inject() stores it under the BaseTokenListViewModel
   * key.
   */
  public BaseTokenListViewModelFactory syncScheduler;

  public FolderListViewModelFactory folderListViewModelFactory;

  /**
   * Holds a CreateFolderViewModelFactory, which is stored under CreateFolderViewModel.
   */
  public CreateFolderViewModelFactory searchViewModelFactory;

  public EditFolderViewModelProvider editFolderViewModelProvider;

  /**
   * Stored under the AddTokenToFolderViewModel key.
   */
  public SettingsFactory settingsFactory;

  public SettingsMainViewModelProvider settingsMainViewModelProvider;

  public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;

  /**
   * Made by createAlgorithmViewModel from the key-store provider and stored under
   * PushTokensViewModel. changeDataSignatureFactory2 goes under ChangeDataSignatureMethodViewModel
   * instead.
   */
  public ChangeDataSignatureViewModelFactory changeDataSignatureFactory;

  public SetupPinViewModelFactory setupPinViewModelFactory;

  public EnterPinViewModel_Factory enterPinViewModelFactory;

  public SplashViewModel_Factory splashViewModelFactory;

  /**
   * Holds the TokenListRootViewModelFactory, which is stored under TokenListRootViewModel.
   */
  public TokenListRootViewModelFactory preferenceStore;

  public AppSecurityViewModelFactory appSecurityViewModelFactory;

  public BackupInCloudViewModelProvider backupInCloudViewModelProvider;

  /**
   * Holds the DataTransferViewModelFactory, which is stored under DataTransferViewModel.
   */
  public DataTransferViewModelFactory importViewModelFactory;

  public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;

  public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;

  /**
   * Holds the EditFolderUiProvider, which is stored under the BeCarefulViewModel key.
   */
  public EditFolderUiProvider editFolderUiProvider;

  public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;

  public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;

  /**
   * Holds the OnboardingThirdStepViewModel_Factory, which is stored under
   * OnboardingThirdStepViewModel.
   */
  public OnboardingThirdStepViewModel_Factory qrScanner;

  public BackupPasswordViewModelFactory backupPasswordViewModelFactory;

  public SearchTokenViewModelFactory searchTokenViewModelFactory;

  public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;

  /**
   * Made by createViewModel from the settings-repository provider rather than the key store.
   * Stored under ChangeDataSignatureMethodViewModel.
   */
  public ChangeDataSignatureViewModelFactory changeDataSignatureFactory2;

  public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;

  /**
   * Holds a NetworkClientFactory, which is stored under PushNotificationViewModel.
   */
  public NetworkClientFactory networkClientFactory;

  /**
   * Holds an AnalyticsFactory, which is stored under ConfirmOperationViewModel.
   */
  public AnalyticsFactory analyticsFactory;

  public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

  /**
   * Writes exactly two fields on the fragment and nothing else. Calling it again replaces both
   * with new objects that wrap the same factory instances.
   */
  @Override
  public final void inject(final Object obj) {
    // A null argument passes the cast and then fails with NullPointerException on the first field
    // write.
    EditTokenFolderFragment editTokenFolderFragment = (EditTokenFolderFragment) obj;
    // injectorMap() is called on every injection and not cached here.
    editTokenFolderFragment.androidInjector = appComponent.injectorMap();
    // A new map and ViewModelFactory are created per call, but the values are this injector's own
    // factory objects, so all fragments injected by one injector share them. Guava's builder
    // throws NullPointerException on a null value, so every one of the 32 fields must be set,
    // which the constructor does. build() throws IllegalArgumentException on a duplicate key; each
    // class appears once. Entries keep insertion order.
    editTokenFolderFragment.viewModelFactory = new ViewModelFactory(
        ImmutableMap.builder()
            .put(PushTokenViewModel.class, pushTokenViewModelFactory)
            .put(EditTokenViewModel.class, editTokenViewModelFactory)
            .put(EditTokenFolderViewModel.class, switchingProviderFactory)
            .put(BaseTokenListViewModel.class, syncScheduler)
            .put(FolderListViewModel.class, folderListViewModelFactory)
            .put(CreateFolderViewModel.class, searchViewModelFactory)
            .put(EditFolderViewModel.class, editFolderViewModelProvider)
            .put(AddTokenToFolderViewModel.class, settingsFactory)
            .put(SettingsMainViewModel.class, settingsMainViewModelProvider)
            .put(TokenHistoryViewModel.class, tokenHistoryViewModelFactory)
            .put(PushTokensViewModel.class, changeDataSignatureFactory)
            .put(SetupPinViewModel.class, setupPinViewModelFactory)
            .put(EnterPinViewModel.class, enterPinViewModelFactory)
            .put(SplashViewModel.class, splashViewModelFactory)
            .put(TokenListRootViewModel.class, preferenceStore)
            .put(AppSecurityViewModel.class, appSecurityViewModelFactory)
            .put(BackupInCloudViewModel.class, backupInCloudViewModelProvider)
            .put(DataTransferViewModel.class, importViewModelFactory)
            .put(AddTokenManuallyViewModel.class, addTokenManuallyViewModelFactory)
            .put(JustCreatedTokenViewModel.class, justCreatedTokenViewModelFactory)
            .put(BeCarefulViewModel.class, editFolderUiProvider)
            .put(CloudSettingsViewModel.class, cloudSettingsViewModelFactory)
            .put(app.onboarding.OnboardingSecondStepViewModel.class, onboardingSecondStepViewModelFactory)
            .put(app.onboarding.thirdstep.OnboardingThirdStepViewModel.class, qrScanner)
            .put(BackupPasswordViewModel.class, backupPasswordViewModelFactory)
            .put(SearchTokenViewModel.class, searchTokenViewModelFactory)
            .put(ChangeLanguageViewModel.class, changeLanguageViewModelFactory)
            .put(ChangeDataSignatureMethodViewModel.class, changeDataSignatureFactory2)
            .put(ScreenCaptureAccessViewModel.class, screenCaptureAccessViewModelFactory)
            .put(PushNotificationViewModel.class, networkClientFactory)
            .put(ConfirmOperationViewModel.class, analyticsFactory)
            .put(ChangeAppThemeViewModel.class, changeAppThemeViewModelFactory)
            .build()
    );
  }

  /**
   * Builds all factories eagerly, so each new injector constructs 32 factories. The suffixed
   * locals (tokenStorageProvider2 to 4, settingsRepositoryProvider2 to 8, tokenUseCaseFactory2 to
   * 4) re-read the same AppComponent fields. They hold the same references as the first reads, so
   * the factories share providers.
   */
  public EditTokenFolderFragmentInjector(final AppComponent appComponent) {
    this.appComponent = appComponent;
    // The component's signatureProvider is typed UpdatePushTokenUseCaseFactory and feeds only the
    // push-token factory.
    UpdatePushTokenUseCaseFactory signatureProvider = appComponent.signatureProvider;
    pushTokenViewModelFactory = new PushTokenViewModelFactory(signatureProvider);
    javax.inject.Provider<TokensRepository> tokenDaoProvider = appComponent.tokenDaoProvider;
    javax.inject.Provider<CategoriesRepository> tokenStorageProvider = appComponent.tokenStorageProvider;
    javax.inject.Provider<EmojiSource> folderRepositoryProvider = appComponent.folderRepositoryProvider;
    TokenUseCaseFactory tokenUseCaseFactory = appComponent.tokenUseCaseFactory;
    // Argument order is token repository, category repository, emoji source, use-case factory. The
    // next line hands the first two to SwitchingProviderFactory in reverse order.
    editTokenViewModelFactory = new EditTokenViewModelFactory(tokenDaoProvider, tokenStorageProvider, folderRepositoryProvider, tokenUseCaseFactory);
    switchingProviderFactory = new SwitchingProviderFactory(tokenStorageProvider, tokenDaoProvider);
    // The notification, settings and push-repository providers and the application holder are read
    // straight from the component rather than through locals.
    syncScheduler = BaseTokenListViewModelFactory.create(tokenDaoProvider, appComponent.notificationProvider, appComponent.settingsRepositoryProvider, appComponent.pushRepositoryProvider, tokenUseCaseFactory, appComponent.applicationHolder);
    javax.inject.Provider<CategoriesRepository> tokenStorageProvider2 = appComponent.tokenStorageProvider;
    folderListViewModelFactory = new FolderListViewModelFactory(tokenStorageProvider2);
    TokenUseCaseFactory tokenUseCaseFactory2 = appComponent.tokenUseCaseFactory;
    searchViewModelFactory = new CreateFolderViewModelFactory(tokenStorageProvider2, tokenUseCaseFactory2);
    javax.inject.Provider<TokensRepository> tokenDaoProvider2 = appComponent.tokenDaoProvider;
    editFolderViewModelProvider = new EditFolderViewModelProvider(tokenStorageProvider2, tokenDaoProvider2, tokenUseCaseFactory2);
    settingsFactory = new SettingsFactory(tokenStorageProvider2, tokenDaoProvider2, tokenUseCaseFactory2);
    // appComponent.pushRepositoryProvider is typed here as a TransferHistorySource provider. The
    // same field feeds syncScheduler, the token-history factory and the search factory.
    javax.inject.Provider<TransferHistorySource> transferredTokensHistoryProvider = appComponent.pushRepositoryProvider;
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider = appComponent.settingsRepositoryProvider;
    javax.inject.Provider<PushTokenStorage> keyStoreProvider = appComponent.keyStoreProvider;
    // Despite its name, this local holds appComponent.tokenListProvider typed as a
    // PushRegistrationService provider, not the component's pushRepositoryProvider.
    javax.inject.Provider<PushRegistrationService> pushRepositoryProvider = appComponent.tokenListProvider;
    // Nine arguments in create order. The PushRegistrationService provider fills both the fifth
    // and the seventh position.
    settingsMainViewModelProvider = SettingsMainViewModelProvider.create(transferredTokensHistoryProvider, settingsRepositoryProvider, tokenDaoProvider2, keyStoreProvider, pushRepositoryProvider, appComponent.syncProvider, pushRepositoryProvider, appComponent.clipboardFactory, appComponent.applicationHolder);
    javax.inject.Provider<TransferHistorySource> transferredTokensHistoryProvider2 = appComponent.pushRepositoryProvider;
    tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(transferredTokensHistoryProvider2);
    // The key-store form; the settings-repository form is built later as
    // changeDataSignatureFactory2.
    changeDataSignatureFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(appComponent.keyStoreProvider);
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider2 = appComponent.settingsRepositoryProvider;
    setupPinViewModelFactory = new SetupPinViewModelFactory(settingsRepositoryProvider2);
    // Six dependencies, including appComponent.backupFactory (a QuitByShakeFactory) and
    // appComponent.backupServiceProvider (a QuitByShakeService provider).
    enterPinViewModelFactory = EnterPinViewModel_Factory.create(settingsRepositoryProvider2, appComponent.transferProvider, appComponent.timeProvider, appComponent.cloudServiceProvider, appComponent.backupFactory, appComponent.backupServiceProvider);
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider3 = appComponent.settingsRepositoryProvider;
    javax.inject.Provider<TokenTransferService> transferProvider = appComponent.transferProvider;
    // This QuitByShakeFactory is also given to the enter-PIN and second-onboarding-step factories.
    QuitByShakeFactory backupFactory = appComponent.backupFactory;
    splashViewModelFactory = new SplashViewModel_Factory(settingsRepositoryProvider3, transferProvider, backupFactory);
    preferenceStore = TokenListRootViewModelFactory.create(appComponent.tokenDaoProvider, appComponent.keyStoreProvider, appComponent.tokenStorageProvider, appComponent.notificationProvider, appComponent.tokenListProvider, appComponent.syncProvider);
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider4 = appComponent.settingsRepositoryProvider;
    // A QuitByShakeService provider. It is the same component field the enter-PIN factory
    // received.
    javax.inject.Provider<QuitByShakeService> backupServiceProvider = appComponent.backupServiceProvider;
    appSecurityViewModelFactory = new AppSecurityViewModelFactory(settingsRepositoryProvider4, backupServiceProvider);
    // Reuses settingsRepositoryProvider4 from the app-security factory and reads the other six
    // providers directly from the component.
    backupInCloudViewModelProvider = BackupInCloudViewModelProvider.create(appComponent.tokenUseCaseFactory, appComponent.authProvider, appComponent.syncProvider, settingsRepositoryProvider4, appComponent.deviceProvider, appComponent.tokenDaoProvider, appComponent.tokenStorageProvider);
    importViewModelFactory = DataTransferViewModelFactory.create(appComponent.securityProvider, appComponent.settingsRepositoryProvider, appComponent.tokenDaoProvider, appComponent.tokenStorageProvider, appComponent.tokenUseCaseFactory);
    javax.inject.Provider<TokensRepository> tokenDaoProvider3 = appComponent.tokenDaoProvider;
    javax.inject.Provider<EmojiSource> folderRepositoryProvider2 = appComponent.folderRepositoryProvider;
    TokenUseCaseFactory tokenUseCaseFactory3 = appComponent.tokenUseCaseFactory;
    addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(tokenDaoProvider3, folderRepositoryProvider2, tokenUseCaseFactory3);
    javax.inject.Provider<CategoriesRepository> tokenStorageProvider3 = appComponent.tokenStorageProvider;
    UserSettingsFactory clipboardFactory = appComponent.clipboardFactory;
    // Reuses tokenDaoProvider3 and folderRepositoryProvider2 from the add-token factory.
    // appComponent.clipboardFactory, typed UserSettingsFactory, also goes to
    // settingsMainViewModelProvider.
    justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(tokenDaoProvider3, tokenStorageProvider3, folderRepositoryProvider2, clipboardFactory);
    editFolderUiProvider = EditFolderUiProvider.create(tokenDaoProvider3, appComponent.notificationProvider, appComponent.syncProvider, appComponent.tokenListProvider, appComponent.securityProvider, appComponent.deviceProvider, tokenUseCaseFactory3);
    javax.inject.Provider<GoogleDriveAuth> authProvider = appComponent.authProvider;
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider5 = appComponent.settingsRepositoryProvider;
    cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(authProvider, settingsRepositoryProvider5);
    // Shares authProvider and settingsRepositoryProvider5 with the cloud-settings factory. The
    // QuitByShakeFactory is its last argument.
    onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.create(appComponent.tokenUseCaseFactory, authProvider, appComponent.syncProvider, settingsRepositoryProvider5, appComponent.deviceProvider, appComponent.transferProvider, appComponent.tokenStorageProvider, appComponent.backupFactory);
    javax.inject.Provider<TokensRepository> tokenDaoProvider4 = appComponent.tokenDaoProvider;
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider6 = appComponent.settingsRepositoryProvider;
    javax.inject.Provider<TokenTransferService> transferProvider2 = appComponent.transferProvider;
    javax.inject.Provider<CategoriesRepository> tokenStorageProvider4 = appComponent.tokenStorageProvider;
    qrScanner = new OnboardingThirdStepViewModel_Factory(tokenDaoProvider4, settingsRepositoryProvider6, transferProvider2, tokenStorageProvider4);
    // Reuses settingsRepositoryProvider6, tokenStorageProvider4 and tokenDaoProvider4 from the
    // onboarding third-step factory. Eight arguments in create order.
    backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(appComponent.tokenUseCaseFactory, settingsRepositoryProvider6, appComponent.syncProvider, appComponent.deviceProvider, tokenStorageProvider4, appComponent.securityProvider, appComponent.authProvider, tokenDaoProvider4);
    searchTokenViewModelFactory = SearchTokenViewModelFactory.create(appComponent.tokenDaoProvider, appComponent.notificationProvider, appComponent.pushRepositoryProvider, appComponent.applicationHolder, appComponent.tokenStorageProvider, appComponent.tokenUseCaseFactory, appComponent.settingsRepositoryProvider);
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider7 = appComponent.settingsRepositoryProvider;
    changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(settingsRepositoryProvider7);
    // The settings-repository form, sharing settingsRepositoryProvider7 with the language factory.
    changeDataSignatureFactory2 = ChangeDataSignatureViewModelFactory.createViewModel(settingsRepositoryProvider7);
    javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider8 = appComponent.settingsRepositoryProvider;
    screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(settingsRepositoryProvider8);
    // Like the earlier pushRepositoryProvider local, this reads appComponent.tokenListProvider.
    javax.inject.Provider<PushRegistrationService> pushRepositoryProvider2 = appComponent.tokenListProvider;
    TokenUseCaseFactory tokenUseCaseFactory4 = appComponent.tokenUseCaseFactory;
    networkClientFactory = new NetworkClientFactory(pushRepositoryProvider2, tokenUseCaseFactory4);
    ApplicationServiceFactory applicationModuleFactory = appComponent.applicationModuleFactory;
    // settingsRepositoryProvider8 feeds the screen-capture, analytics and theme factories.
    // appComponent.applicationModuleFactory is typed ApplicationServiceFactory.
    analyticsFactory = new AnalyticsFactory(settingsRepositoryProvider8, applicationModuleFactory);
    changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(settingsRepositoryProvider8);
  }
}
