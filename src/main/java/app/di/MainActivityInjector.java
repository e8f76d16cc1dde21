/*
 * Builds one view-model factory for each of 32 view-model classes from the providers of a shared
 * AppComponent, then injects a MainActivity with the component's injector map and a
 * ViewModelFactory keyed by view-model class. The constructor must store the component before it
 * calls initialize, because initialize reads the component's fields. The factories are created
 * once per injector and reused by every inject call, while the class-to-factory map and the
 * ViewModelFactory wrapping it are rebuilt on each call. A new view-model type needs both a field
 * assigned in initialize and a matching put in inject.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.main.MainActivity;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import app.mainscreen.PushTokenViewModel;
import app.mainscreen.PushTokenViewModelFactory;
import app.tokenedit.EditTokenViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.folder.addtoken.AddTokenToFolderViewModel;
import createfolder.CreateFolderViewModel;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.pushtokens.PushTokensViewModel;
import app.pin.setup.SetupPinViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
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
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.language.ChangeLanguageViewModel;
import app.language.ChangeLanguageViewModelFactory;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import app.confirmoperation.PushNotificationViewModel;
import confirmdialog.ConfirmOperationViewModel;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import ui.token.root.TokenListRootViewModel;
import token.folder.EditTokenFolderViewModel;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import app.di2.AnalyticsFactory;
import app.di2.NetworkClientFactory;
import ui.token.root.TokenListRootViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.ViewModelFactory;

/**
 * Injector for MainActivity targets only: inject casts its argument, so any other type fails with
 * ClassCastException.
 */
public final class MainActivityInjector implements app.injection.AndroidInjector {
  /**
   * Source of every provider passed to the factories below; it is final and set once, before
   * initialize runs.
   */
  public final AppComponent component;

  /**
   * Registered under PushTokenViewModel; built from signatureProvider alone.
   */
  public PushTokenViewModelFactory deviceInfoProvider;

  /**
   * Registered under EditTokenViewModel; takes the tokenDao, tokenStorage and folderRepository
   * providers plus tokenUseCaseFactory.
   */
  public EditTokenViewModelFactory tokenRepositoryProvider;

  /**
   * Registered under EditTokenFolderViewModel; takes tokenStorageProvider and tokenDaoProvider.
   */
  public SwitchingProviderFactory authProvider;

  /**
   * Registered under BaseTokenListViewModel; obtained from the static create method with six
   * inputs, among them applicationHolder.
   */
  public BaseTokenListViewModelFactory searchProvider;

  /**
   * Registered under FolderListViewModel; needs only tokenStorageProvider.
   */
  public FolderListViewModelFactory folderListProvider;

  /**
   * Registered under CreateFolderViewModel; takes tokenStorageProvider and tokenUseCaseFactory.
   */
  public CreateFolderViewModelFactory settingsProvider;

  /**
   * Registered under EditFolderViewModel; takes tokenStorage, tokenDao and tokenUseCaseFactory.
   */
  public EditFolderViewModelProvider tokenViewModelProvider;

  /**
   * Registered under AddTokenToFolderViewModel; it gets the same three inputs, in the same order,
   * as the EditFolderViewModel factory.
   */
  public SettingsFactory tokenOptionsProvider;

  /**
   * Registered under SettingsMainViewModel; created through create with nine arguments, the
   * longest input list here.
   */
  public SettingsMainViewModelProvider tokenSettingsProvider;

  /**
   * Registered under TokenHistoryViewModel; reads pushRepositoryProvider.
   */
  public TokenHistoryViewModelFactory addTokenProvider;

  /**
   * Registered under PushTokensViewModel. It is built by createAlgorithmViewModel from
   * keyStoreProvider, whereas authHelperProvider has the same type but comes from createViewModel.
   */
  public ChangeDataSignatureViewModelFactory qrScannerProvider;

  /**
   * Registered under SetupPinViewModel; needs only settingsRepositoryProvider.
   */
  public SetupPinViewModelFactory backupProvider;

  /**
   * Registered under EnterPinViewModel; takes six inputs, including timeProvider,
   * cloudServiceProvider and backupServiceProvider.
   */
  public EnterPinViewModel_Factory dataTransferProvider;

  /**
   * Registered under SplashViewModel; takes settingsRepository, transfer and backupFactory.
   */
  public SplashViewModel_Factory viewModelFactoryProvider;

  /**
   * Registered under TokenListRootViewModel; takes six inputs, including keyStoreProvider and
   * syncProvider.
   */
  public TokenListRootViewModelFactory navigationProvider;

  /**
   * Registered under AppSecurityViewModel; takes settingsRepository and backupService providers.
   */
  public AppSecurityViewModelFactory pinProvider;

  /**
   * Registered under BackupInCloudViewModel; built by create with seven inputs.
   */
  public BackupInCloudViewModelProvider notificationProvider;

  /**
   * Registered under DataTransferViewModel; built by create with five inputs, starting with
   * securityProvider.
   */
  public DataTransferViewModelFactory dataTransferViewModelProvider;

  /**
   * Registered under AddTokenManuallyViewModel; takes tokenDao, folderRepository and
   * tokenUseCaseFactory.
   */
  public AddTokenManuallyViewModelFactory manualAddProvider;

  /**
   * Registered under JustCreatedTokenViewModel; its four inputs include clipboardFactory.
   */
  public JustCreatedTokenViewModelFactory backupPasswordProvider;

  /**
   * Registered under BeCarefulViewModel; built by EditFolderUiProvider.create with seven inputs.
   */
  public EditFolderUiProvider beCarefulProvider;

  /**
   * Registered under CloudSettingsViewModel; takes authProvider and settingsRepositoryProvider.
   */
  public CloudSettingsViewModelFactory hintProvider;

  /**
   * Registered under OnboardingSecondStepViewModel; made by newInstance with eight inputs.
   */
  public OnboardingSecondStepViewModel_Factory syncProvider;

  /**
   * Registered under OnboardingThirdStepViewModel; takes four providers.
   */
  public OnboardingThirdStepViewModel_Factory profileProvider;

  /**
   * Registered under BackupPasswordViewModel; built by create with eight inputs.
   */
  public BackupPasswordViewModelFactory backupPasswordViewModelProvider;

  /**
   * Registered under SearchTokenViewModel; built by create with seven inputs.
   */
  public SearchTokenViewModelFactory searchViewModelProvider;

  /**
   * Registered under ChangeLanguageViewModel; needs only settingsRepositoryProvider.
   */
  public ChangeLanguageViewModelFactory searchFilterProvider;

  /**
   * Registered under ChangeDataSignatureMethodViewModel; built by createViewModel from
   * settingsRepositoryProvider.
   */
  public ChangeDataSignatureViewModelFactory authHelperProvider;

  /**
   * Registered under ScreenCaptureAccessViewModel; needs only settingsRepositoryProvider.
   */
  public ScreenCaptureAccessViewModelFactory clockProvider;

  /**
   * Registered under PushNotificationViewModel; takes tokenListProvider and tokenUseCaseFactory.
   */
  public NetworkClientFactory lockProvider;

  /**
   * Registered under ConfirmOperationViewModel; takes settingsRepositoryProvider and
   * applicationModuleFactory.
   */
  public AnalyticsFactory settingsStoreProvider;

  /**
   * Registered under ChangeAppThemeViewModel; needs only settingsRepositoryProvider.
   */
  public ChangeAppThemeViewModel_Factory onboardingProvider;

  /**
   * The order of these two steps matters: if initialize ran before the assignment, it would read a
   * null component and throw NullPointerException.
   */
  public MainActivityInjector(AppComponent component) {
    this.component = component;
    initialize();
  }

  /**
   * Sets each of the 32 factory fields once, passing the component's provider objects themselves.
   * This method never calls get, so no dependency is resolved while the injector is being built.
   */
  private void initialize() {
    deviceInfoProvider = new PushTokenViewModelFactory(component.signatureProvider);
    tokenRepositoryProvider = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
    authProvider = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
    // Arguments are passed by position, so they must follow the parameter order of
    // BaseTokenListViewModelFactory.create.
    searchProvider = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
    folderListProvider = new FolderListViewModelFactory(component.tokenStorageProvider);
    settingsProvider = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
    tokenViewModelProvider = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    tokenOptionsProvider = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    tokenSettingsProvider = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
    addTokenProvider = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
    // Same class as the factory built by createViewModel later in this method, but with a
    // different static method and input.
    qrScannerProvider = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
    backupProvider = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
    dataTransferProvider = EnterPinViewModel_Factory.create(component.settingsRepositoryProvider, component.transferProvider, component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
    viewModelFactoryProvider = new SplashViewModel_Factory(component.settingsRepositoryProvider, component.transferProvider, component.backupFactory);
    navigationProvider = TokenListRootViewModelFactory.create(component.tokenDaoProvider, component.keyStoreProvider, component.tokenStorageProvider, component.notificationProvider, component.tokenListProvider, component.syncProvider);
    pinProvider = new AppSecurityViewModelFactory(component.settingsRepositoryProvider, component.backupServiceProvider);
    notificationProvider = BackupInCloudViewModelProvider.create(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.tokenDaoProvider, component.tokenStorageProvider);
    dataTransferViewModelProvider = DataTransferViewModelFactory.create(component.securityProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.tokenStorageProvider, component.tokenUseCaseFactory);
    manualAddProvider = new AddTokenManuallyViewModelFactory(component.tokenDaoProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
    backupPasswordProvider = new JustCreatedTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.clipboardFactory);
    beCarefulProvider = EditFolderUiProvider.create(component.tokenDaoProvider, component.notificationProvider, component.syncProvider, component.tokenListProvider, component.securityProvider, component.deviceProvider, component.tokenUseCaseFactory);
    hintProvider = new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
    // newInstance is used here, while the other Onboarding factory below is built with a
    // constructor.
    syncProvider = OnboardingSecondStepViewModel_Factory.newInstance(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.transferProvider, component.tokenStorageProvider, component.backupFactory);
    profileProvider = new OnboardingThirdStepViewModel_Factory(component.tokenDaoProvider, component.settingsRepositoryProvider, component.transferProvider, component.tokenStorageProvider);
    backupPasswordViewModelProvider = BackupPasswordViewModelFactory.create(component.tokenUseCaseFactory, component.settingsRepositoryProvider, component.syncProvider, component.deviceProvider, component.tokenStorageProvider, component.securityProvider, component.authProvider, component.tokenDaoProvider);
    searchViewModelProvider = SearchTokenViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.pushRepositoryProvider, component.applicationHolder, component.tokenStorageProvider, component.tokenUseCaseFactory, component.settingsRepositoryProvider);
    searchFilterProvider = new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
    authHelperProvider = ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
    clockProvider = new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
    lockProvider = new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
    settingsStoreProvider = new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
    onboardingProvider = new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
  }

  @Override
  public void inject(Object instance) {
    // A non-MainActivity argument fails with ClassCastException before anything is written. A null
    // argument passes the cast but throws NullPointerException at the first field assignment.
    MainActivity activity = (MainActivity) instance;
    // injectorMap is called anew for each target rather than being cached in this injector.
    activity.androidInjector = component.injectorMap();
    // ImmutableMap's builder throws on a null value at put and on a repeated key at build, so each
    // field must be set and each view-model class may appear only once. Iteration follows this
    // insertion order.
    activity.viewModelFactory = new ViewModelFactory(ImmutableMap.builder()
    .put(PushTokenViewModel.class, deviceInfoProvider)
    .put(EditTokenViewModel.class, tokenRepositoryProvider)
    .put(EditTokenFolderViewModel.class, authProvider)
    .put(BaseTokenListViewModel.class, searchProvider)
    .put(FolderListViewModel.class, folderListProvider)
    .put(CreateFolderViewModel.class, settingsProvider)
    .put(EditFolderViewModel.class, tokenViewModelProvider)
    .put(AddTokenToFolderViewModel.class, tokenOptionsProvider)
    .put(SettingsMainViewModel.class, tokenSettingsProvider)
    .put(TokenHistoryViewModel.class, addTokenProvider)
    .put(PushTokensViewModel.class, qrScannerProvider)
    .put(SetupPinViewModel.class, backupProvider)
    .put(EnterPinViewModel.class, dataTransferProvider)
    .put(SplashViewModel.class, viewModelFactoryProvider)
    .put(TokenListRootViewModel.class, navigationProvider)
    .put(AppSecurityViewModel.class, pinProvider)
    .put(BackupInCloudViewModel.class, notificationProvider)
    .put(DataTransferViewModel.class, dataTransferViewModelProvider)
    .put(AddTokenManuallyViewModel.class, manualAddProvider)
    .put(JustCreatedTokenViewModel.class, backupPasswordProvider)
    .put(BeCarefulViewModel.class, beCarefulProvider)
    .put(CloudSettingsViewModel.class, hintProvider)
    .put(OnboardingSecondStepViewModel.class, syncProvider)
    .put(OnboardingThirdStepViewModel.class, profileProvider)
    .put(BackupPasswordViewModel.class, backupPasswordViewModelProvider)
    .put(SearchTokenViewModel.class, searchViewModelProvider)
    .put(ChangeLanguageViewModel.class, searchFilterProvider)
    .put(ChangeDataSignatureMethodViewModel.class, authHelperProvider)
    .put(ScreenCaptureAccessViewModel.class, clockProvider)
    .put(PushNotificationViewModel.class, lockProvider)
    .put(ConfirmOperationViewModel.class, settingsStoreProvider)
    .put(ChangeAppThemeViewModel.class, onboardingProvider)
    .build());
  }
}
