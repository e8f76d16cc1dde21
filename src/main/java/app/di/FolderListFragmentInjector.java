/*
 * Injects a FolderListFragment. At construction, initialize fills one view model factory field per
 * screen type from providers on the shared AppComponent. Then inject writes the component's
 * injector map and a ViewModelFactory that maps view model classes to those factories into the
 * fragment. inject depends on initialize having run, because Guava's ImmutableMap builder rejects
 * null values. Trust each field's declared type and its key in inject, not its name, to learn what
 * it holds.
 */
package app.di;

import addtoken.AddTokenManuallyViewModelFactory;
import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import app.backuppassword.BackupPasswordViewModelFactory;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import confirmdialog.ConfirmOperationViewModel;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import app.di2.AnalyticsFactory;
import app.di2.NetworkClientFactory;
import ui.token.root.TokenListRootViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.ViewModelFactory;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.injection.AndroidInjector;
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
import app.pushtokens.PushTokensViewModel;
import app.confirmoperation.PushNotificationViewModel;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import createfolder.CreateFolderViewModel;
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

/**
 * The target is the only difference from ConfirmOperationRootActivityInjector. Both classes
 * register the same factory types under the same view model classes.
 */
public final class FolderListFragmentInjector implements AndroidInjector {
  /**
   * Supplies every provider used by initialize and the injector map used by inject. It is assigned
   * once and final.
   */
  public final AppComponent component;

  /**
   * Keyed by PushTokenViewModel in inject. Like every factory field, it is public and
   * reassignable, and the next inject registers whatever value it then holds.
   */
  public PushTokenViewModelFactory stateHolder;

  /**
   * Keyed by EditTokenViewModel.
   */
  public EditTokenViewModelFactory tokenRepository;

  /**
   * Keyed by EditTokenFolderViewModel.
   */
  public SwitchingProviderFactory accountManager;

  /**
   * Keyed by BaseTokenListViewModel.
   */
  public BaseTokenListViewModelFactory syncScheduler;

  /**
   * Keyed by FolderListViewModel.
   */
  public FolderListViewModelFactory folderListViewModelFactory;

  /**
   * Keyed by CreateFolderViewModel.
   */
  public CreateFolderViewModelFactory searchViewModelFactory;

  /**
   * Keyed by EditFolderViewModel.
   */
  public EditFolderViewModelProvider tokenListViewModelFactory;

  /**
   * Keyed by AddTokenToFolderViewModel.
   */
  public SettingsFactory settingsViewModelFactory;

  /**
   * Keyed by SettingsMainViewModel.
   */
  public SettingsMainViewModelProvider folderAdapter;

  /**
   * Keyed by TokenHistoryViewModel.
   */
  public TokenHistoryViewModelFactory notificationChannel;

  /**
   * Keyed by PushTokensViewModel. It shares its type with timeFormatter.
   */
  public ChangeDataSignatureViewModelFactory dateFormatter;

  /**
   * Keyed by SetupPinViewModel.
   */
  public SetupPinViewModelFactory clipboardHelper;

  /**
   * Keyed by EnterPinViewModel.
   */
  public EnterPinViewModel_Factory exportManager;

  /**
   * Keyed by SplashViewModel.
   */
  public SplashViewModel_Factory backupManager;

  /**
   * Keyed by TokenListRootViewModel.
   */
  public TokenListRootViewModelFactory preferenceStore;

  /**
   * Keyed by AppSecurityViewModel.
   */
  public AppSecurityViewModelFactory pinStore;

  /**
   * Keyed by BackupInCloudViewModel.
   */
  public BackupInCloudViewModelProvider dataTransferViewModelFactory;

  /**
   * Keyed by DataTransferViewModel.
   */
  public DataTransferViewModelFactory importViewModelFactory;

  /**
   * Keyed by AddTokenManuallyViewModel.
   */
  public AddTokenManuallyViewModelFactory manualTokenViewModelFactory;

  /**
   * Keyed by JustCreatedTokenViewModel.
   */
  public JustCreatedTokenViewModelFactory backupPasswordFactory;

  /**
   * Keyed by BeCarefulViewModel.
   */
  public EditFolderUiProvider warningViewModelFactory;

  /**
   * Keyed by CloudSettingsViewModel.
   */
  public CloudSettingsViewModelFactory iconLoader;

  /**
   * Keyed by OnboardingSecondStepViewModel.
   */
  public OnboardingSecondStepViewModel_Factory tokenEditFactory;

  /**
   * Keyed by OnboardingThirdStepViewModel.
   */
  public OnboardingThirdStepViewModel_Factory qrScanner;

  /**
   * Keyed by BackupPasswordViewModel.
   */
  public BackupPasswordViewModelFactory passwordViewModelFactory;

  /**
   * Keyed by SearchTokenViewModel.
   */
  public SearchTokenViewModelFactory searchFactory;

  /**
   * Keyed by ChangeLanguageViewModel.
   */
  public ChangeLanguageViewModelFactory cryptoHelper;

  /**
   * Keyed by ChangeDataSignatureMethodViewModel. It shares its type with dateFormatter.
   */
  public ChangeDataSignatureViewModelFactory timeFormatter;

  /**
   * Keyed by ScreenCaptureAccessViewModel.
   */
  public ScreenCaptureAccessViewModelFactory vibrator;

  /**
   * Keyed by PushNotificationViewModel.
   */
  public NetworkClientFactory clockProvider;

  /**
   * Keyed by ConfirmOperationViewModel.
   */
  public AnalyticsFactory settingsRepository;

  /**
   * Keyed by ChangeAppThemeViewModel.
   */
  public ChangeAppThemeViewModel_Factory logger;

  /**
   * initialize dereferences the component on its first line, so the component must be assigned
   * first. A null component stops construction with a NullPointerException.
   */
  public FolderListFragmentInjector(final AppComponent component) {
    this.component = component;
    this.initialize();
  }

  // Builds the view model factories from the application component's bindings.
  @SuppressWarnings("unchecked")
  private void initialize() {
    // No assignment below reads another field of this injector, only component bindings, so the
    // statements can be reordered freely.
    this.stateHolder = new PushTokenViewModelFactory(component.signatureProvider);
    this.tokenRepository = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
    this.accountManager = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
    // The arguments to the static create method are positional. Several share a provider type, so
    // an order mistake would still compile.
    this.syncScheduler = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
    this.folderListViewModelFactory = new FolderListViewModelFactory(component.tokenStorageProvider);
    this.searchViewModelFactory = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
    this.tokenListViewModelFactory = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    this.settingsViewModelFactory = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    this.folderAdapter = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
    this.notificationChannel = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
    // createAlgorithmViewModel takes only the key store provider. This instance is the one
    // registered for PushTokensViewModel.
    this.dateFormatter = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
    this.clipboardHelper = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
    // The six providers go to EnterPinViewModel_Factory.create by position. The time and cloud
    // service providers appear in no other factory here.
    this.exportManager = EnterPinViewModel_Factory.create(component.settingsRepositoryProvider, component.transferProvider, component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
    this.backupManager = new SplashViewModel_Factory(component.settingsRepositoryProvider, component.transferProvider, component.backupFactory);
    this.preferenceStore = TokenListRootViewModelFactory.create(component.tokenDaoProvider, component.keyStoreProvider, component.tokenStorageProvider, component.notificationProvider, component.tokenListProvider, component.syncProvider);
    this.pinStore = new AppSecurityViewModelFactory(component.settingsRepositoryProvider, component.backupServiceProvider);
    this.dataTransferViewModelFactory = BackupInCloudViewModelProvider.create(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.tokenDaoProvider, component.tokenStorageProvider);
    this.importViewModelFactory = DataTransferViewModelFactory.create(component.securityProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.tokenStorageProvider, component.tokenUseCaseFactory);
    this.manualTokenViewModelFactory = new AddTokenManuallyViewModelFactory(component.tokenDaoProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
    this.backupPasswordFactory = new JustCreatedTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.clipboardFactory);
    this.warningViewModelFactory = EditFolderUiProvider.create(component.tokenDaoProvider, component.notificationProvider, component.syncProvider, component.tokenListProvider, component.securityProvider, component.deviceProvider, component.tokenUseCaseFactory);
    this.iconLoader = new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
    // This factory is obtained through newInstance rather than create or a constructor. Both
    // backupServiceProvider and backupFactory are passed.
    this.tokenEditFactory = OnboardingSecondStepViewModel_Factory.newInstance(component.tokenUseCaseFactory, component.authProvider, component.backupServiceProvider, component.settingsRepositoryProvider, component.deviceProvider, component.transferProvider, component.tokenStorageProvider, component.backupFactory);
    this.qrScanner = new OnboardingThirdStepViewModel_Factory(component.tokenDaoProvider, component.settingsRepositoryProvider, component.transferProvider, component.tokenStorageProvider);
    this.passwordViewModelFactory = BackupPasswordViewModelFactory.create(component.tokenUseCaseFactory, component.settingsRepositoryProvider, component.syncProvider, component.deviceProvider, component.tokenStorageProvider, component.securityProvider, component.authProvider, component.tokenDaoProvider);
    this.searchFactory = SearchTokenViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.pushRepositoryProvider, component.applicationHolder, component.tokenStorageProvider, component.tokenUseCaseFactory, component.settingsRepositoryProvider);
    this.cryptoHelper = new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
    // createViewModel takes the settings repository provider. Its result is registered for
    // ChangeDataSignatureMethodViewModel, separate from the instance made by
    // createAlgorithmViewModel.
    this.timeFormatter = ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
    this.vibrator = new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
    this.clockProvider = new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
    // applicationModuleFactory reaches only this factory, alongside the settings repository
    // provider.
    this.settingsRepository = new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
    this.logger = new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
  }

  /**
   * A new ImmutableMap and ViewModelFactory are made on each call around the factory objects this
   * injector owns, so repeated calls reuse those objects. Guava's builder fails at put on a null
   * value and at build on a duplicate key. Adding a view model therefore needs a set field and a
   * class not already in the map.
   */
  @Override
  public final void inject(final Object object) {
    // The cast rejects anything but a FolderListFragment with ClassCastException before any write.
    // Null gets through the cast and fails on the next assignment.
    final FolderListFragment target = (FolderListFragment) object;
    // The component is asked for the map on each inject call instead of once at construction.
    target.androidInjector = component.injectorMap();

    // viewModelFactory
    target.viewModelFactory = new ViewModelFactory(
        ImmutableMap.builder()
            .put(PushTokenViewModel.class, stateHolder)
            .put(EditTokenViewModel.class, tokenRepository)
            .put(EditTokenFolderViewModel.class, accountManager)
            .put(BaseTokenListViewModel.class, syncScheduler)
            .put(FolderListViewModel.class, folderListViewModelFactory)
            .put(CreateFolderViewModel.class, searchViewModelFactory)
            .put(EditFolderViewModel.class, tokenListViewModelFactory)
            .put(AddTokenToFolderViewModel.class, settingsViewModelFactory)
            .put(SettingsMainViewModel.class, folderAdapter)
            .put(TokenHistoryViewModel.class, notificationChannel)
            .put(PushTokensViewModel.class, dateFormatter)
            .put(SetupPinViewModel.class, clipboardHelper)
            .put(EnterPinViewModel.class, exportManager)
            .put(SplashViewModel.class, backupManager)
            .put(TokenListRootViewModel.class, preferenceStore)
            .put(AppSecurityViewModel.class, pinStore)
            .put(BackupInCloudViewModel.class, dataTransferViewModelFactory)
            .put(DataTransferViewModel.class, importViewModelFactory)
            .put(AddTokenManuallyViewModel.class, manualTokenViewModelFactory)
            .put(JustCreatedTokenViewModel.class, backupPasswordFactory)
            .put(BeCarefulViewModel.class, warningViewModelFactory)
            .put(CloudSettingsViewModel.class, iconLoader)
            .put(OnboardingSecondStepViewModel.class, tokenEditFactory)
            .put(OnboardingThirdStepViewModel.class, qrScanner)
            .put(BackupPasswordViewModel.class, passwordViewModelFactory)
            .put(SearchTokenViewModel.class, searchFactory)
            .put(ChangeLanguageViewModel.class, cryptoHelper)
            .put(ChangeDataSignatureMethodViewModel.class, timeFormatter)
            .put(ScreenCaptureAccessViewModel.class, vibrator)
            .put(PushNotificationViewModel.class, clockProvider)
            .put(ConfirmOperationViewModel.class, settingsRepository)
            .put(ChangeAppThemeViewModel.class, logger)
            .build());
  }
}
