/*
 * Injects a SettingsMainFragment with the user settings repository and a ViewModelFactory backed
 * by a map of 32 view model classes to factories. The constructor turns AppComponent fields into
 * factory objects once and stores them in public fields. Each inject call casts its argument,
 * fetches the settings repository through the component's provider, and wraps a newly assembled
 * map in a new ViewModelFactory. Factory objects are shared across injections, while maps and
 * ViewModelFactory instances are not. The map reads the fields at call time, so reassigning one
 * after construction changes what the next injection receives.
 */
package app.di;

import addtoken.AddTokenManuallyViewModelFactory;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import confirmdialog.ConfirmOperationViewModel;
import app.injection.AndroidInjector;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.language.ChangeLanguageViewModel;
import app.language.ChangeLanguageViewModelFactory;
import app.mainscreen.PushTokenViewModel;
import app.mainscreen.PushTokenViewModelFactory;
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.pin.setup.SetupPinViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.AnalyticsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.NetworkClientFactory;
import createfolder.CreateFolderViewModelFactory;
import ui.token.root.TokenListRootViewModelFactory;
import app.di2.ViewModelFactory;
import app.confirmoperation.PushNotificationViewModel;
import app.pushtokens.PushTokensViewModel;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import app.tokenedit.EditTokenViewModelFactory;
import token.folder.EditTokenFolderViewModel;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import ui.token.root.TokenListRootViewModel;
import createfolder.CreateFolderViewModel;

/**
 * Holds only the component and the factories. Injecting several fragments with one instance gives
 * each fragment its own map and ViewModelFactory over the same factories.
 */
public final class SettingsMainFragmentInjector implements AndroidInjector {
  /**
   * Provides every constructor argument and, at injection time, the settings repository. A null
   * component throws NullPointerException at the first field the constructor reads.
   */
  public final AppComponent component;

  /**
   * Registered under PushTokenViewModel.class, from the signature provider. It is created once,
   * like every factory field here, and reused by every map.
   */
  public PushTokenViewModelFactory p2PushTokenViewModel;

  public EditTokenViewModelFactory p6EditTokenViewModel;

  /**
   * Registered under EditTokenFolderViewModel.class. It is a SwitchingProviderFactory over token
   * storage and the token DAO.
   */
  public SwitchingProviderFactory p11EditTokenFolderViewModel;

  public BaseTokenListViewModelFactory p16BaseTokenListViewModel;

  public FolderListViewModelFactory p21FolderListViewModel;

  /**
   * Registered under CreateFolderViewModel.class and built from token storage and the token
   * use-case factory.
   */
  public CreateFolderViewModelFactory p26SearchViewModel;

  public EditFolderViewModelProvider p31EditFolderViewModel;

  /**
   * Registered under AddTokenToFolderViewModel.class. It is a SettingsFactory over token storage,
   * the token DAO and the token use-case factory.
   */
  public SettingsFactory p36AddTokenToFolderViewModel;

  public SettingsMainViewModelProvider p41SettingsMainViewModel;

  public TokenHistoryViewModelFactory p46TokenHistoryViewModel;

  /**
   * Registered under PushTokensViewModel.class. It is made by createAlgorithmViewModel from the
   * key store provider and is distinct from the same-typed p136ChangeDataSignatureMethodViewModel.
   */
  public ChangeDataSignatureViewModelFactory p51PushTokensViewModel;

  public SetupPinViewModelFactory p56SetupPinViewModel;

  public EnterPinViewModel_Factory p61EnterPinViewModel;

  public SplashViewModel_Factory p66SplashViewModel;

  public TokenListRootViewModelFactory p71TokenListRootViewModel;

  public AppSecurityViewModelFactory p76AppSecurityViewModel;

  public BackupInCloudViewModelProvider p81BackupInCloudViewModel;

  public DataTransferViewModelFactory p86DataTransferViewModel;

  public AddTokenManuallyViewModelFactory p91AddTokenManuallyViewModel;

  public JustCreatedTokenViewModelFactory p96JustCreatedTokenViewModel;

  /**
   * Registered under BeCarefulViewModel.class and made by EditFolderUiProvider.create from seven
   * component fields.
   */
  public EditFolderUiProvider p101BeCarefulViewModel;

  public CloudSettingsViewModelFactory p106CloudSettingsViewModel;

  public OnboardingSecondStepViewModel_Factory p111OnboardingSecondStepViewModel;

  public OnboardingThirdStepViewModel_Factory p116OnboardingThirdStepViewModel;

  public BackupPasswordViewModelFactory p121BackupPasswordViewModel;

  public SearchTokenViewModelFactory p126SearchTokenViewModel;

  public ChangeLanguageViewModelFactory p131ChangeLanguageViewModel;

  /**
   * Registered under ChangeDataSignatureMethodViewModel.class and made by createViewModel from the
   * settings repository provider alone.
   */
  public ChangeDataSignatureViewModelFactory p136ChangeDataSignatureMethodViewModel;

  public ScreenCaptureAccessViewModelFactory p141ScreenCaptureAccessViewModel;

  /**
   * Registered under PushNotificationViewModel.class and made from the token list provider and the
   * token use-case factory.
   */
  public NetworkClientFactory p146PushNotificationViewModel;

  /**
   * Registered under ConfirmOperationViewModel.class and made from the settings repository
   * provider and the application module factory.
   */
  public AnalyticsFactory p151ConfirmOperationViewModel;

  public ChangeAppThemeViewModel_Factory p156ChangeAppThemeViewModel;

  /**
   * Builds all 32 factories at once, so each later inject only assembles a map. Arguments are
   * taken from the component as it stands at this point.
   */
  public SettingsMainFragmentInjector(AppComponent component) {
    // Retained for inject. The factory assignments that follow read the constructor parameter
    // directly.
    this.component = component;

    this.p2PushTokenViewModel = new PushTokenViewModelFactory(component.signatureProvider);
    this.p6EditTokenViewModel =
        new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider,
            component.folderRepositoryProvider, component.tokenUseCaseFactory);
    this.p11EditTokenFolderViewModel =
        new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
    // The static create takes positional arguments. Swapping two of the same type would still
    // compile, so the order must track the create signature.
    this.p16BaseTokenListViewModel =
        BaseTokenListViewModelFactory.create(
            component.tokenDaoProvider,
            component.notificationProvider,
            component.settingsRepositoryProvider,
            component.pushRepositoryProvider,
            component.tokenUseCaseFactory,
            component.applicationHolder);
    this.p21FolderListViewModel = new FolderListViewModelFactory(component.tokenStorageProvider);
    this.p26SearchViewModel =
        new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
    this.p31EditFolderViewModel =
        new EditFolderViewModelProvider(
            component.tokenStorageProvider,
            component.tokenDaoProvider,
            component.tokenUseCaseFactory);
    this.p36AddTokenToFolderViewModel =
        new SettingsFactory(
            component.tokenStorageProvider,
            component.tokenDaoProvider,
            component.tokenUseCaseFactory);
    // Nine arguments, with tokenListProvider given in two positions. Keep both when editing,
    // because same-typed arguments can be reordered without a compile error.
    this.p41SettingsMainViewModel =
        SettingsMainViewModelProvider.create(
            component.pushRepositoryProvider,
            component.settingsRepositoryProvider,
            component.tokenDaoProvider,
            component.keyStoreProvider,
            component.tokenListProvider,
            component.syncProvider,
            component.tokenListProvider,
            component.clipboardFactory,
            component.applicationHolder);
    this.p46TokenHistoryViewModel = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
    // The key-store-based variant of ChangeDataSignatureViewModelFactory. The settings-based
    // variant is created separately below.
    this.p51PushTokensViewModel =
        ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
    this.p56SetupPinViewModel = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
    // Combines settings, transfer, time, cloud service, backup factory and backup service through
    // the static create.
    this.p61EnterPinViewModel =
        EnterPinViewModel_Factory.create(
            component.settingsRepositoryProvider,
            component.transferProvider,
            component.timeProvider,
            component.cloudServiceProvider,
            component.backupFactory,
            component.backupServiceProvider);
    this.p66SplashViewModel =
        new SplashViewModel_Factory(
            component.settingsRepositoryProvider,
            component.transferProvider,
            component.backupFactory);
    this.p71TokenListRootViewModel =
        TokenListRootViewModelFactory.create(
            component.tokenDaoProvider,
            component.keyStoreProvider,
            component.tokenStorageProvider,
            component.notificationProvider,
            component.tokenListProvider,
            component.syncProvider);
    this.p76AppSecurityViewModel =
        new AppSecurityViewModelFactory(
            component.settingsRepositoryProvider, component.backupServiceProvider);
    this.p81BackupInCloudViewModel =
        BackupInCloudViewModelProvider.create(
            component.tokenUseCaseFactory,
            component.authProvider,
            component.syncProvider,
            component.settingsRepositoryProvider,
            component.deviceProvider,
            component.tokenDaoProvider,
            component.tokenStorageProvider);
    this.p86DataTransferViewModel =
        DataTransferViewModelFactory.create(
            component.securityProvider,
            component.settingsRepositoryProvider,
            component.tokenDaoProvider,
            component.tokenStorageProvider,
            component.tokenUseCaseFactory);
    this.p91AddTokenManuallyViewModel =
        new AddTokenManuallyViewModelFactory(
            component.tokenDaoProvider,
            component.folderRepositoryProvider,
            component.tokenUseCaseFactory);
    this.p96JustCreatedTokenViewModel =
        new JustCreatedTokenViewModelFactory(
            component.tokenDaoProvider,
            component.tokenStorageProvider,
            component.folderRepositoryProvider,
            component.clipboardFactory);
    this.p101BeCarefulViewModel =
        EditFolderUiProvider.create(
            component.tokenDaoProvider,
            component.notificationProvider,
            component.syncProvider,
            component.tokenListProvider,
            component.securityProvider,
            component.deviceProvider,
            component.tokenUseCaseFactory);
    this.p106CloudSettingsViewModel =
        new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
    this.p111OnboardingSecondStepViewModel =
        OnboardingSecondStepViewModel_Factory.create(
            component.tokenUseCaseFactory,
            component.authProvider,
            component.syncProvider,
            component.settingsRepositoryProvider,
            component.deviceProvider,
            component.transferProvider,
            component.tokenStorageProvider,
            component.backupFactory);
    this.p116OnboardingThirdStepViewModel =
        new OnboardingThirdStepViewModel_Factory(
            component.tokenDaoProvider,
            component.settingsRepositoryProvider,
            component.transferProvider,
            component.tokenStorageProvider);
    this.p121BackupPasswordViewModel =
        BackupPasswordViewModelFactory.create(
            component.tokenUseCaseFactory,
            component.settingsRepositoryProvider,
            component.syncProvider,
            component.deviceProvider,
            component.tokenStorageProvider,
            component.securityProvider,
            component.authProvider,
            component.tokenDaoProvider);
    this.p126SearchTokenViewModel =
        SearchTokenViewModelFactory.create(
            component.tokenDaoProvider,
            component.notificationProvider,
            component.pushRepositoryProvider,
            component.applicationHolder,
            component.tokenStorageProvider,
            component.tokenUseCaseFactory,
            component.settingsRepositoryProvider);
    this.p131ChangeLanguageViewModel =
        new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
    // Uses createViewModel with the settings repository. It is the same class as
    // p51PushTokensViewModel, but the map keys it to ChangeDataSignatureMethodViewModel.
    this.p136ChangeDataSignatureMethodViewModel =
        ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
    this.p141ScreenCaptureAccessViewModel =
        new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
    this.p146PushNotificationViewModel =
        new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
    this.p151ConfirmOperationViewModel =
        new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
    this.p156ChangeAppThemeViewModel =
        new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
  }

  /**
   * Passing anything other than a SettingsMainFragment throws ClassCastException. A null passes
   * the cast and then throws NullPointerException on the first field write. The returned fragment
   * is discarded.
   */
  @Override
  public final void inject(Object instance) {
    injectSettingsMainFragment((SettingsMainFragment) instance);
  }

  /**
   * Fills the settings repository first, by calling the provider's get on each injection, then a
   * freshly built ViewModelFactory. Returns the same instance it received.
   */
  private SettingsMainFragment injectSettingsMainFragment(SettingsMainFragment instance) {
    instance.userSettingsRepository = component.settingsRepositoryProvider.get();
    instance.viewModelFactory = getViewModelFactory();
    return instance;
  }

  /**
   * Creates a new Guava ImmutableMap on each call from the current field values, iterating in
   * insertion order. Guava rejects a null value at put with NullPointerException and a repeated
   * key at build with IllegalArgumentException, so each class appears once and each field must be
   * set. The raw map type lets a wrong class-to-factory pairing compile.
   */
  private ImmutableMap getMapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap.builder()
        .put(PushTokenViewModel.class, p2PushTokenViewModel)
        .put(EditTokenViewModel.class, p6EditTokenViewModel)
        .put(EditTokenFolderViewModel.class, p11EditTokenFolderViewModel)
        .put(BaseTokenListViewModel.class, p16BaseTokenListViewModel)
        .put(FolderListViewModel.class, p21FolderListViewModel)
        .put(CreateFolderViewModel.class, p26SearchViewModel)
        .put(EditFolderViewModel.class, p31EditFolderViewModel)
        .put(AddTokenToFolderViewModel.class, p36AddTokenToFolderViewModel)
        .put(SettingsMainViewModel.class, p41SettingsMainViewModel)
        .put(TokenHistoryViewModel.class, p46TokenHistoryViewModel)
        .put(PushTokensViewModel.class, p51PushTokensViewModel)
        .put(SetupPinViewModel.class, p56SetupPinViewModel)
        .put(EnterPinViewModel.class, p61EnterPinViewModel)
        .put(SplashViewModel.class, p66SplashViewModel)
        .put(TokenListRootViewModel.class, p71TokenListRootViewModel)
        .put(AppSecurityViewModel.class, p76AppSecurityViewModel)
        .put(BackupInCloudViewModel.class, p81BackupInCloudViewModel)
        .put(DataTransferViewModel.class, p86DataTransferViewModel)
        .put(AddTokenManuallyViewModel.class, p91AddTokenManuallyViewModel)
        .put(JustCreatedTokenViewModel.class, p96JustCreatedTokenViewModel)
        .put(BeCarefulViewModel.class, p101BeCarefulViewModel)
        .put(CloudSettingsViewModel.class, p106CloudSettingsViewModel)
        .put(OnboardingSecondStepViewModel.class, p111OnboardingSecondStepViewModel)
        .put(OnboardingThirdStepViewModel.class, p116OnboardingThirdStepViewModel)
        .put(BackupPasswordViewModel.class, p121BackupPasswordViewModel)
        .put(SearchTokenViewModel.class, p126SearchTokenViewModel)
        .put(ChangeLanguageViewModel.class, p131ChangeLanguageViewModel)
        .put(ChangeDataSignatureMethodViewModel.class, p136ChangeDataSignatureMethodViewModel)
        .put(ScreenCaptureAccessViewModel.class, p141ScreenCaptureAccessViewModel)
        .put(PushNotificationViewModel.class, p146PushNotificationViewModel)
        .put(ConfirmOperationViewModel.class, p151ConfirmOperationViewModel)
        .put(ChangeAppThemeViewModel.class, p156ChangeAppThemeViewModel)
        .build();
  }

  /**
   * Gives every injected fragment its own ViewModelFactory and map, while the factory objects
   * inside are the shared fields.
   */
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }
}
