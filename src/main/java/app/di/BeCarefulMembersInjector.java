/*
 * Fills a BeCarefulFragment with the same set of factories that AddTokenToFolderMembersInjector
 * and SearchTokenMembersInjector hand out. The constructor converts AppComponent providers into 32
 * factory objects stored in public fields. inject casts its argument to BeCarefulFragment, sets
 * the fragment's injector map from the component, and gives it a ViewModelFactory over a map from
 * view-model class to stored factory. That map is rebuilt per injection while its values stay the
 * constructor's objects, so every BeCarefulFragment injected through one injector shares the
 * factories.
 */
package app.di;

import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.di2.AnalyticsFactory;
import app.di2.NetworkClientFactory;
import ui.token.root.TokenListRootViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.ViewModelFactory;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.language.ChangeLanguageViewModel;
import app.language.ChangeLanguageViewModelFactory;
import app.mainscreen.PushTokenViewModel;
import app.mainscreen.PushTokenViewModelFactory;
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import app.pin.setup.SetupPinViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import app.pushtokens.PushTokensViewModel;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.tokenedit.EditTokenViewModelFactory;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.confirmoperation.PushNotificationViewModel;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import addtoken.AddTokenManuallyViewModelFactory;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import confirmdialog.ConfirmOperationViewModel;
import token.folder.EditTokenFolderViewModel;
import ui.token.root.TokenListRootViewModel;
import createfolder.CreateFolderViewModel;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;

/**
 * Satisfies the untyped app.injection.AndroidInjector contract; the only type it can handle is
 * BeCarefulFragment, checked by the cast in inject.
 */
public final class BeCarefulMembersInjector implements app.injection.AndroidInjector {
  /**
   * Source of every provider used by the constructor and of the injector map; being final,
   * injections always use the component given at construction. A null component fails with
   * NullPointerException when the constructor reads signatureProvider.
   */
  public final AppComponent component;

  /**
   * The key a field is put under in getViewModelFactory decides which view model it serves, not
   * the field name; this one is stored under PushTokenViewModel.class.
   */
  public PushTokenViewModelFactory tokenRepository;

  /**
   * Every factory field is public and mutable. The map reads the current value at each injection,
   * and a null value there throws NullPointerException from ImmutableMap.Builder.put.
   */
  public EditTokenViewModelFactory cardRepository;

  public SwitchingProviderFactory tokenListAdapter;

  public BaseTokenListViewModelFactory pinSettings;

  public FolderListViewModelFactory folderListPresenter;

  public CreateFolderViewModelFactory tokenFilter;

  /**
   * EditFolderViewModelProvider serving EditFolderViewModel.class; built from the same three
   * providers, in the same order, as tokenMover.
   */
  public EditFolderViewModelProvider tokenSearcher;

  /**
   * Serves AddTokenToFolderViewModel.class through a SettingsFactory.
   */
  public SettingsFactory tokenMover;

  public SettingsMainViewModelProvider backupRestorer;

  public TokenHistoryViewModelFactory tokenValidator;

  /**
   * Shares its type with hotpGenerator but is built by createAlgorithmViewModel from
   * keyStoreProvider and stored under PushTokensViewModel.class. hotpGenerator comes from
   * createViewModel and is stored under ChangeDataSignatureMethodViewModel.class, and the types
   * alone would not catch the two being swapped.
   */
  public ChangeDataSignatureViewModelFactory otpGenerator;

  public SetupPinViewModelFactory counterStore;

  public EnterPinViewModel_Factory syncManager;

  public SplashViewModel_Factory notificationsManager;

  public TokenListRootViewModelFactory settingsStore;

  public AppSecurityViewModelFactory passwordStore;

  public BackupInCloudViewModelProvider dataTransferer;

  public DataTransferViewModelFactory transferController;

  public AddTokenManuallyViewModelFactory manualTokenCreator;

  public JustCreatedTokenViewModelFactory tokenBackupStore;

  /**
   * The factory handed out for BeCarefulViewModel.class, whose name matches this injector's
   * fragment, although its type is EditFolderUiProvider.
   */
  public EditFolderUiProvider beCarefulChecker;

  public CloudSettingsViewModelFactory tokenEditorStore;

  public OnboardingSecondStepViewModel_Factory tokenProvider;

  public OnboardingThirdStepViewModel_Factory tokenRefresher;

  public BackupPasswordViewModelFactory passwordBackupStore;

  public SearchTokenViewModelFactory searchViewModel;

  public ChangeLanguageViewModelFactory pinCodeStore;

  public ChangeDataSignatureViewModelFactory hotpGenerator;

  /**
   * Serves ScreenCaptureAccessViewModel.class; built from settingsRepositoryProvider alone, like
   * counterStore, pinCodeStore and lockStore.
   */
  public ScreenCaptureAccessViewModelFactory themeStore;

  /**
   * NetworkClientFactory stored under PushNotificationViewModel.class.
   */
  public NetworkClientFactory appThemeStore;

  /**
   * AnalyticsFactory stored under ConfirmOperationViewModel.class.
   */
  public AnalyticsFactory timerStore;

  public ChangeAppThemeViewModel_Factory lockStore;

  /**
   * Creates all 32 factories up front in one pass. Each assignment depends only on component, so
   * the order of the steps is free; an exception from any factory leaves no injector.
   */
  public BeCarefulMembersInjector(AppComponent component) {
    this.component = component;

    // The one step that reads signatureProvider.
    this.tokenRepository =
        new PushTokenViewModelFactory(component.signatureProvider);
    this.cardRepository =
        new EditTokenViewModelFactory(
            component.tokenDaoProvider,
            component.tokenStorageProvider,
            component.folderRepositoryProvider,
            component.tokenUseCaseFactory);
    // This SwitchingProviderFactory ends up as the EditTokenFolderViewModel.class entry.
    this.tokenListAdapter =
        new SwitchingProviderFactory(
            component.tokenStorageProvider, component.tokenDaoProvider);
    // Static create with six providers; applicationHolder also feeds backupRestorer and
    // searchViewModel.
    this.pinSettings =
        BaseTokenListViewModelFactory.create(
            component.tokenDaoProvider,
            component.notificationProvider,
            component.settingsRepositoryProvider,
            component.pushRepositoryProvider,
            component.tokenUseCaseFactory,
            component.applicationHolder);
    this.folderListPresenter =
        new FolderListViewModelFactory(component.tokenStorageProvider);
    this.tokenFilter =
        new CreateFolderViewModelFactory(
            component.tokenStorageProvider, component.tokenUseCaseFactory);
    this.tokenSearcher =
        new EditFolderViewModelProvider(
            component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    this.tokenMover =
        new SettingsFactory(
            component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
    // Nine positional arguments that must line up with create's parameters; tokenListProvider
    // occupies both the fifth and seventh positions.
    this.backupRestorer =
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
    this.tokenValidator =
        new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
    // Built through createAlgorithmViewModel with keyStoreProvider, unlike hotpGenerator further
    // down, which uses createViewModel with settingsRepositoryProvider.
    this.otpGenerator =
        ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(
            component.keyStoreProvider);
    this.counterStore =
        new SetupPinViewModelFactory(component.settingsRepositoryProvider);
    // Built with create rather than new; timeProvider and cloudServiceProvider appear in this call
    // only.
    this.syncManager =
        EnterPinViewModel_Factory.create(
            component.settingsRepositoryProvider,
            component.transferProvider,
            component.timeProvider,
            component.cloudServiceProvider,
            component.backupFactory,
            component.backupServiceProvider);
    // Takes three providers, a subset of the EnterPinViewModel_Factory arguments just above:
    // settings, transfer and backup factory.
    this.notificationsManager =
        new SplashViewModel_Factory(
            component.settingsRepositoryProvider,
            component.transferProvider,
            component.backupFactory);
    this.settingsStore =
        TokenListRootViewModelFactory.create(
            component.tokenDaoProvider,
            component.keyStoreProvider,
            component.tokenStorageProvider,
            component.notificationProvider,
            component.tokenListProvider,
            component.syncProvider);
    this.passwordStore =
        new AppSecurityViewModelFactory(
            component.settingsRepositoryProvider, component.backupServiceProvider);
    // Seven providers via create; the result is the BackupInCloudViewModel.class entry.
    this.dataTransferer =
        BackupInCloudViewModelProvider.create(
            component.tokenUseCaseFactory,
            component.authProvider,
            component.syncProvider,
            component.settingsRepositoryProvider,
            component.deviceProvider,
            component.tokenDaoProvider,
            component.tokenStorageProvider);
    this.transferController =
        DataTransferViewModelFactory.create(
            component.securityProvider,
            component.settingsRepositoryProvider,
            component.tokenDaoProvider,
            component.tokenStorageProvider,
            component.tokenUseCaseFactory);
    this.manualTokenCreator =
        new AddTokenManuallyViewModelFactory(
            component.tokenDaoProvider,
            component.folderRepositoryProvider,
            component.tokenUseCaseFactory);
    this.tokenBackupStore =
        new JustCreatedTokenViewModelFactory(
            component.tokenDaoProvider,
            component.tokenStorageProvider,
            component.folderRepositoryProvider,
            component.clipboardFactory);
    // Its result is the BeCarefulViewModel.class entry; seven providers, including
    // securityProvider and deviceProvider.
    this.beCarefulChecker =
        EditFolderUiProvider.create(
            component.tokenDaoProvider,
            component.notificationProvider,
            component.syncProvider,
            component.tokenListProvider,
            component.securityProvider,
            component.deviceProvider,
            component.tokenUseCaseFactory);
    this.tokenEditorStore =
        new CloudSettingsViewModelFactory(
            component.authProvider, component.settingsRepositoryProvider);
    // Built with newInstance, not create or new; its eight providers include transferProvider and
    // backupFactory.
    this.tokenProvider =
        OnboardingSecondStepViewModel_Factory.newInstance(
            component.tokenUseCaseFactory,
            component.authProvider,
            component.syncProvider,
            component.settingsRepositoryProvider,
            component.deviceProvider,
            component.transferProvider,
            component.tokenStorageProvider,
            component.backupFactory);
    this.tokenRefresher =
        new OnboardingThirdStepViewModel_Factory(
            component.tokenDaoProvider,
            component.settingsRepositoryProvider,
            component.transferProvider,
            component.tokenStorageProvider);
    this.passwordBackupStore =
        BackupPasswordViewModelFactory.create(
            component.tokenUseCaseFactory,
            component.settingsRepositoryProvider,
            component.syncProvider,
            component.deviceProvider,
            component.tokenStorageProvider,
            component.securityProvider,
            component.authProvider,
            component.tokenDaoProvider);
    this.searchViewModel =
        SearchTokenViewModelFactory.create(
            component.tokenDaoProvider,
            component.notificationProvider,
            component.pushRepositoryProvider,
            component.applicationHolder,
            component.tokenStorageProvider,
            component.tokenUseCaseFactory,
            component.settingsRepositoryProvider);
    this.pinCodeStore =
        new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
    // createViewModel with settingsRepositoryProvider gives a second factory of the same class as
    // otpGenerator, stored under ChangeDataSignatureMethodViewModel.class.
    this.hotpGenerator =
        ChangeDataSignatureViewModelFactory.createViewModel(
            component.settingsRepositoryProvider);
    this.themeStore =
        new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
    this.appThemeStore =
        new NetworkClientFactory(
            component.tokenListProvider, component.tokenUseCaseFactory);
    // Only step that reads applicationModuleFactory.
    this.timerStore =
        new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
    this.lockStore =
        new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
  }

  /**
   * Casts and delegates: any object other than a BeCarefulFragment throws ClassCastException, and
   * null passes the cast only to throw NullPointerException when the helper writes its first
   * field.
   */
  @Override
  public void inject(Object instance) {
    // Return value ignored; the helper changes the passed fragment in place.
    injectBeCarefulFragment((BeCarefulFragment) instance);
  }

  /**
   * Each call writes both fields again, so injecting a fragment twice replaces its earlier factory
   * with a new one over the same stored factories.
   */
  private BeCarefulFragment injectBeCarefulFragment(BeCarefulFragment instance) {
    // Asks the component for its injector map at injection time rather than holding it from the
    // constructor.
    instance.androidInjector = component.injectorMap();
    // New ViewModelFactory per call, built over the constructor's factory objects.
    instance.viewModelFactory = getViewModelFactory();
    return instance;
  }

  /**
   * Builds a 32-entry ImmutableMap from view-model class to factory, in put order. A repeated key
   * makes build throw IllegalArgumentException and a null field makes put throw
   * NullPointerException, so extending the map means a new class and an initialized field.
   */
  private ViewModelFactory getViewModelFactory() {
    // Worked lookup: CloudSettingsViewModel.class maps to tokenEditorStore, the
    // CloudSettingsViewModelFactory built from authProvider and settingsRepositoryProvider; a
    // class not put here, such as BeCarefulFragment, has no entry.
    return new ViewModelFactory(ImmutableMap.builder()
        .put(PushTokenViewModel.class, tokenRepository)
        .put(EditTokenViewModel.class, cardRepository)
        .put(EditTokenFolderViewModel.class, tokenListAdapter)
        .put(BaseTokenListViewModel.class, pinSettings)
        .put(FolderListViewModel.class, folderListPresenter)
        .put(CreateFolderViewModel.class, tokenFilter)
        .put(EditFolderViewModel.class, tokenSearcher)
        .put(AddTokenToFolderViewModel.class, tokenMover)
        .put(SettingsMainViewModel.class, backupRestorer)
        .put(TokenHistoryViewModel.class, tokenValidator)
        .put(PushTokensViewModel.class, otpGenerator)
        .put(SetupPinViewModel.class, counterStore)
        .put(EnterPinViewModel.class, syncManager)
        .put(SplashViewModel.class, notificationsManager)
        .put(TokenListRootViewModel.class, settingsStore)
        .put(AppSecurityViewModel.class, passwordStore)
        .put(BackupInCloudViewModel.class, dataTransferer)
        .put(DataTransferViewModel.class, transferController)
        .put(AddTokenManuallyViewModel.class, manualTokenCreator)
        .put(JustCreatedTokenViewModel.class, tokenBackupStore)
        .put(BeCarefulViewModel.class, beCarefulChecker)
        .put(CloudSettingsViewModel.class, tokenEditorStore)
        .put(OnboardingSecondStepViewModel.class, tokenProvider)
        .put(OnboardingThirdStepViewModel.class, tokenRefresher)
        .put(BackupPasswordViewModel.class, passwordBackupStore)
        .put(SearchTokenViewModel.class, searchViewModel)
        .put(ChangeLanguageViewModel.class, pinCodeStore)
        .put(ChangeDataSignatureMethodViewModel.class, hotpGenerator)
        .put(ScreenCaptureAccessViewModel.class, themeStore)
        .put(PushNotificationViewModel.class, appThemeStore)
        .put(ConfirmOperationViewModel.class, timerStore)
        .put(ChangeAppThemeViewModel.class, lockStore)
        .build());
  }
}
