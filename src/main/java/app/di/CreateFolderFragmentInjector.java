/*
 * Builds the view model factories a CreateFolderFragment may use and hands them to the fragment
 * when it is injected. The constructor reads the shared AppComponent and creates one factory per
 * view model type, keeping each in its own public field. inject then casts the target, gives it
 * the component's injectorMap() result, and wraps all thirty-two factories in a ViewModelFactory
 * keyed by view model class. The constructor must finish before inject runs, because inject only
 * reads the fields the constructor fills. The factories live as long as this injector, while the
 * ViewModelFactory and its map are rebuilt on every inject call.
 */
package app.di;

import app.di2.AnalyticsFactory;
import app.di2.NetworkClientFactory;
import ui.token.root.TokenListRootViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.ViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.injection.AndroidInjector;
import app.language.ChangeLanguageViewModel;
import app.language.ChangeLanguageViewModelFactory;
import app.mainscreen.PushTokenViewModel;
import app.mainscreen.PushTokenViewModelFactory;
import app.pin.setup.SetupPinViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import app.pushtokens.PushTokensViewModel;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import createfolder.CreateFolderViewModel;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import app.tokenedit.EditTokenViewModelFactory;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.settings.folder.create.CreateFolderFragment;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import addtoken.AddTokenManuallyViewModelFactory;
import confirmdialog.ConfirmOperationViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.confirmoperation.PushNotificationViewModel;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import token.folder.EditTokenFolderViewModel;
import ui.token.root.TokenListRootViewModel;

/**
 * Injects CreateFolderFragment only: inject takes Object, but any other runtime type fails with
 * ClassCastException at the cast, before any field of the target is written.
 */
public final class CreateFolderFragmentInjector implements AndroidInjector {
  /**
   * Final, so every factory built in the constructor and every later inject call go through this
   * same component instance.
   */
  public final AppComponent component;

  /**
   * Each factory field from here on is assigned once, in the constructor, and read by inject. The
   * fields are public and non-final, so a factory replaced between construction and inject is the
   * one that ends up in the map, and a field set to null makes ImmutableMap's builder throw
   * NullPointerException.
   */
  public PushTokenViewModelFactory pushTokenViewModelFactory;

  public EditTokenViewModelFactory editTokenViewModelFactory;

  public SwitchingProviderFactory switchingProviderFactory;

  /**
   * Holds the BaseTokenListViewModelFactory. inject registers it under
   * BaseTokenListViewModel.class, and that map key, not this field's name, decides which view
   * model it serves.
   */
  public BaseTokenListViewModelFactory syncScheduler;

  public com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory folderListViewModelFactory;

  /**
   * Holds the CreateFolderViewModelFactory, which is the factory registered under
   * CreateFolderViewModel.class.
   */
  public CreateFolderViewModelFactory searchViewModelFactory;

  public EditFolderViewModelProvider editFolderViewModelProvider;

  public SettingsFactory settingsFactory;

  public SettingsMainViewModelProvider settingsMainViewModelProvider;

  public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;

  /**
   * Built by ChangeDataSignatureViewModelFactory.createAlgorithmViewModel and registered under
   * PushTokensViewModel.class. It has the same type as changeDataSignatureViewModelFactory, so the
   * two differ only in the static method and the argument that made them.
   */
  public ChangeDataSignatureViewModelFactory changeDataSignatureAlgorithmViewModelFactory;

  public SetupPinViewModelFactory setupPinViewModelFactory;

  public EnterPinViewModel_Factory enterPinViewModelFactory;

  public SplashViewModel_Factory splashViewModelFactory;

  /**
   * Holds the TokenListRootViewModelFactory, which inject registers under
   * TokenListRootViewModel.class.
   */
  public TokenListRootViewModelFactory preferenceStore;

  public AppSecurityViewModelFactory appSecurityViewModelFactory;

  public BackupInCloudViewModelProvider backupInCloudViewModelProvider;

  public DataTransferViewModelFactory importViewModelFactory;

  public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;

  public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;

  /**
   * inject registers this EditFolderUiProvider under BeCarefulViewModel.class. EditFolderViewModel
   * is served by editFolderViewModelProvider instead.
   */
  public EditFolderUiProvider editFolderUiProvider;

  public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;

  public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;

  /**
   * Holds the OnboardingThirdStepViewModel_Factory, which is registered under
   * OnboardingThirdStepViewModel.class.
   */
  public OnboardingThirdStepViewModel_Factory qrScanner;

  public BackupPasswordViewModelFactory backupPasswordViewModelFactory;

  public com.pelrodor.android.ui.search.SearchTokenViewModelFactory searchTokenViewModelFactory;

  public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;

  public ChangeDataSignatureViewModelFactory changeDataSignatureViewModelFactory;

  public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;

  /**
   * Registered under PushNotificationViewModel.class and built from the token list provider and
   * the token use case factory.
   */
  public NetworkClientFactory networkClientFactory;

  /**
   * Registered under ConfirmOperationViewModel.class.
   */
  public AnalyticsFactory analyticsFactory;

  public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

  /**
   * Creates every factory up front, so building an injector does all the factory construction even
   * if the fragment later asks for only one view model. Each line reads only fields of component
   * and never another factory field, so reordering these lines changes no factory's arguments.
   */
  public CreateFolderFragmentInjector(AppComponent component) {
    this.component = component;
    this.pushTokenViewModelFactory = new PushTokenViewModelFactory(component.signatureProvider);
    this.editTokenViewModelFactory = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
    this.switchingProviderFactory = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
    this.syncScheduler = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
    this.folderListViewModelFactory = new com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory(component.tokenStorageProvider);
    this.searchViewModelFactory = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
    this.editFolderViewModelProvider = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    this.settingsFactory = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    // The same component.tokenListProvider fills two of the nine argument slots, so only the
    // argument position tells the two uses apart.
    this.settingsMainViewModelProvider = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
    this.tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
    this.changeDataSignatureAlgorithmViewModelFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
    this.setupPinViewModelFactory = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
    // This is the only line that reads timeProvider and cloudServiceProvider.
    // backupServiceProvider is shared only with the AppSecurityViewModelFactory below.
    this.enterPinViewModelFactory = EnterPinViewModel_Factory.create(component.settingsRepositoryProvider, component.transferProvider, component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
    this.splashViewModelFactory = new SplashViewModel_Factory(component.settingsRepositoryProvider, component.transferProvider, component.backupFactory);
    this.preferenceStore = TokenListRootViewModelFactory.create(component.tokenDaoProvider, component.keyStoreProvider, component.tokenStorageProvider, component.notificationProvider, component.tokenListProvider, component.syncProvider);
    this.appSecurityViewModelFactory = new AppSecurityViewModelFactory(component.settingsRepositoryProvider, component.backupServiceProvider);
    this.backupInCloudViewModelProvider = BackupInCloudViewModelProvider.create(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.tokenDaoProvider, component.tokenStorageProvider);
    this.importViewModelFactory = DataTransferViewModelFactory.create(component.securityProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.tokenStorageProvider, component.tokenUseCaseFactory);
    this.addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(component.tokenDaoProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
    this.justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.clipboardFactory);
    this.editFolderUiProvider = EditFolderUiProvider.create(component.tokenDaoProvider, component.notificationProvider, component.syncProvider, component.tokenListProvider, component.securityProvider, component.deviceProvider, component.tokenUseCaseFactory);
    this.cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
    this.onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.newInstance(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.transferProvider, component.tokenStorageProvider, component.backupFactory);
    this.qrScanner = new OnboardingThirdStepViewModel_Factory(component.tokenDaoProvider, component.settingsRepositoryProvider, component.transferProvider, component.tokenStorageProvider);
    this.backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(component.tokenUseCaseFactory, component.settingsRepositoryProvider, component.syncProvider, component.deviceProvider, component.tokenStorageProvider, component.securityProvider, component.authProvider, component.tokenDaoProvider);
    this.searchTokenViewModelFactory = com.pelrodor.android.ui.search.SearchTokenViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.pushRepositoryProvider, component.applicationHolder, component.tokenStorageProvider, component.tokenUseCaseFactory, component.settingsRepositoryProvider);
    this.changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
    // This second ChangeDataSignatureViewModelFactory comes from createViewModel over the settings
    // repository, not from createAlgorithmViewModel over the key store, and it backs
    // ChangeDataSignatureMethodViewModel.
    this.changeDataSignatureViewModelFactory = ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
    this.screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
    this.networkClientFactory = new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
    // This is the only read of applicationModuleFactory in the constructor.
    this.analyticsFactory = new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
    this.changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
  }

  /**
   * Does the whole injection in one pass: cast, then set androidInjector, then set
   * viewModelFactory. Each call builds a new ViewModelFactory over a new immutable map of
   * thirty-two class-to-factory pairs, but the factory objects inside are the same on every call.
   * All keys are distinct classes, and ImmutableMap.Builder.build throws IllegalArgumentException
   * on a duplicate key, so a new view model type needs its own key.
   */
  @Override
  public void inject(Object instance) {
    // A null instance passes the cast and then fails with NullPointerException on the next line's
    // field write. An object of any other type fails here with ClassCastException.
    CreateFolderFragment fragment = (CreateFolderFragment) instance;
    // Set before viewModelFactory, from a fresh injectorMap() call each time, so the fragment
    // receives whatever the component returns at the moment of injection.
    fragment.androidInjector = component.injectorMap();
    // Maps each view model class to the factory that builds it
    fragment.viewModelFactory = new ViewModelFactory(ImmutableMap.builder()
        .put(PushTokenViewModel.class, pushTokenViewModelFactory)
        .put(com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel.class, editTokenViewModelFactory)
        .put(EditTokenFolderViewModel.class, switchingProviderFactory)
        .put(BaseTokenListViewModel.class, syncScheduler)
        .put(com.pelrodor.android.ui.settings.folder.list.FolderListViewModel.class, folderListViewModelFactory)
        .put(CreateFolderViewModel.class, searchViewModelFactory)
        .put(EditFolderViewModel.class, editFolderViewModelProvider)
        .put(AddTokenToFolderViewModel.class, settingsFactory)
        .put(SettingsMainViewModel.class, settingsMainViewModelProvider)
        .put(TokenHistoryViewModel.class, tokenHistoryViewModelFactory)
        .put(PushTokensViewModel.class, changeDataSignatureAlgorithmViewModelFactory)
        .put(SetupPinViewModel.class, setupPinViewModelFactory)
        .put(EnterPinViewModel.class, enterPinViewModelFactory)
        .put(SplashViewModel.class, splashViewModelFactory)
        .put(TokenListRootViewModel.class, preferenceStore)
        .put(AppSecurityViewModel.class, appSecurityViewModelFactory)
        .put(BackupInCloudViewModel.class, backupInCloudViewModelProvider)
        .put(com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel.class, importViewModelFactory)
        .put(com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel.class, addTokenManuallyViewModelFactory)
        .put(JustCreatedTokenViewModel.class, justCreatedTokenViewModelFactory)
        .put(com.pelrodor.android.ui.be_careful.BeCarefulViewModel.class, editFolderUiProvider)
        .put(CloudSettingsViewModel.class, cloudSettingsViewModelFactory)
        .put(OnboardingSecondStepViewModel.class, onboardingSecondStepViewModelFactory)
        .put(OnboardingThirdStepViewModel.class, qrScanner)
        .put(com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel.class, backupPasswordViewModelFactory)
        .put(com.pelrodor.android.ui.search.SearchTokenViewModel.class, searchTokenViewModelFactory)
        .put(ChangeLanguageViewModel.class, changeLanguageViewModelFactory)
        .put(ChangeDataSignatureMethodViewModel.class, changeDataSignatureViewModelFactory)
        .put(ScreenCaptureAccessViewModel.class, screenCaptureAccessViewModelFactory)
        .put(PushNotificationViewModel.class, networkClientFactory)
        .put(ConfirmOperationViewModel.class, analyticsFactory)
        .put(ChangeAppThemeViewModel.class, changeAppThemeViewModelFactory).build());
  }
}
