/*
 * Fills a TokenListRootFragment's injection points from the shared AppComponent. The constructor
 * builds one view model factory per view model type from the component's dependencies and keeps
 * each in a field. inject then casts the target and gives it the component's injector map plus a
 * ViewModelFactory over an immutable map from view model class to factory. The factories live as
 * long as this injector and are shared by every fragment it injects, while the map and the
 * ViewModelFactory are rebuilt on each injection.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;
import addtoken.AddTokenManuallyViewModelFactory;
import confirmdialog.ConfirmOperationViewModel;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import confirmdialog.ConfirmOperationViewModel;
import app.injection.AndroidInjector;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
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
import app.confirmoperation.PushNotificationViewModel;
import app.pushtokens.PushTokensViewModel;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.pushtokens.PushTokensViewModel;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import app.tokenedit.EditTokenViewModelFactory;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import createfolder.CreateFolderViewModel;

/**
 * Handles only TokenListRootFragment. The appComponent passed in must be non-null, because
 * initialize dereferences it in its first statement.
 */
public final class TokenListRootMembersInjector implements AndroidInjector {
  /**
   * Source of every dependency and of the injector map. It is read once at construction and again
   * on each injection.
   */
  public final AppComponent appComponent;

  /**
   * The field names do not follow the view model each factory serves; the key used in
   * injectBaseFragment gives the pairing. All factory fields are set only by initialize. Because
   * they are public and non-final, a replacement takes effect at the next injection. This one
   * serves PushTokenViewModel.
   */
  public PushTokenViewModelFactory tokenEditorHelper;

  /**
   * Serves EditTokenViewModel.
   */
  public EditTokenViewModelFactory tokenDetailViewModel;

  /**
   * Serves token.folder.EditTokenFolderViewModel.
   */
  public SwitchingProviderFactory passwordHelper;

  /**
   * Serves BaseTokenListViewModel.
   */
  public BaseTokenListViewModelFactory tokenSearchHelper;

  /**
   * Serves FolderListViewModel.
   */
  public FolderListViewModelFactory folderListViewModel;

  /**
   * Serves CreateFolderViewModel.
   */
  public CreateFolderViewModelFactory tokenUpdateHelper;

  /**
   * Serves EditFolderViewModel.
   */
  public EditFolderViewModelProvider tokenAddViewModel;

  /**
   * Serves AddTokenToFolderViewModel.
   */
  public SettingsFactory tokenRefreshHelper;

  /**
   * Serves SettingsMainViewModel.
   */
  public SettingsMainViewModelProvider tokenStatusHelper;

  /**
   * Serves TokenHistoryViewModel.
   */
  public TokenHistoryViewModelFactory tokenSettingsHelper;

  /**
   * Serves PushTokensViewModel. It comes from createAlgorithmViewModel over the key store, unlike
   * systemLanguageHelper, which has the same type.
   */
  public ChangeDataSignatureViewModelFactory tokenCodeHelper;

  /**
   * Serves SetupPinViewModel.
   */
  public SetupPinViewModelFactory tokenDeviceHelper;

  /**
   * Serves EnterPinViewModel.
   */
  public EnterPinViewModel_Factory tokenBackupHelper;

  /**
   * Serves SplashViewModel.
   */
  public SplashViewModel_Factory tokenHistoryHelper;

  /**
   * Serves ui.token.root.TokenListRootViewModel.
   */
  public TokenListRootViewModelFactory tokenLogHelper;

  /**
   * Serves AppSecurityViewModel.
   */
  public AppSecurityViewModelFactory tokenSyncHelper;

  /**
   * Serves BackupInCloudViewModel.
   */
  public BackupInCloudViewModelProvider transferHelper;

  /**
   * Serves DataTransferViewModel.
   */
  public DataTransferViewModelFactory dataTransferViewModel;

  /**
   * Serves AddTokenManuallyViewModel.
   */
  public AddTokenManuallyViewModelFactory manualTokenAddViewModel;

  /**
   * Serves JustCreatedTokenViewModel.
   */
  public JustCreatedTokenViewModelFactory transferredTokensViewModel;

  /**
   * Serves BeCarefulViewModel, although its type is EditFolderUiProvider.
   */
  public EditFolderUiProvider beCarefulViewModel;

  /**
   * Serves CloudSettingsViewModel.
   */
  public CloudSettingsViewModelFactory backupPasswordViewModel;

  /**
   * Serves OnboardingSecondStepViewModel.
   */
  public OnboardingSecondStepViewModel_Factory changeLanguageViewModel;

  /**
   * Serves OnboardingThirdStepViewModel.
   */
  public OnboardingThirdStepViewModel_Factory onboardingViewModel;

  /**
   * Serves BackupPasswordViewModel.
   */
  public BackupPasswordViewModelFactory settingsBackupViewModel;

  /**
   * Serves SearchTokenViewModel.
   */
  public SearchTokenViewModelFactory searchViewModel;

  /**
   * Serves ChangeLanguageViewModel.
   */
  public ChangeLanguageViewModelFactory tokenHelpViewModel;

  /**
   * Serves ChangeDataSignatureMethodViewModel. It comes from createViewModel over the settings
   * repository, not from the key store.
   */
  public ChangeDataSignatureViewModelFactory systemLanguageHelper;

  /**
   * Serves ScreenCaptureAccessViewModel.
   */
  public ScreenCaptureAccessViewModelFactory tokenStepHelper;

  /**
   * Serves app.confirmoperation.PushNotificationViewModel, although its type is
   * NetworkClientFactory.
   */
  public NetworkClientFactory tokenTransferHelper;

  /**
   * Serves ConfirmOperationViewModel, although its type is AnalyticsFactory.
   */
  public AnalyticsFactory tokenHistoryViewModel;

  /**
   * Serves ChangeAppThemeViewModel.
   */
  public ChangeAppThemeViewModel_Factory tokenInfoHelper;

  public TokenListRootMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
    // Must follow the assignment above. Every factory reads appComponent fields, so calling
    // initialize first would dereference a null component.
    initialize();
  }

  /**
   * Builds each factory exactly once from appComponent's fields as they stand at construction. No
   * statement here depends on another, so the order of assignments is free. A newly added factory
   * also needs its own put in injectBaseFragment, or no fragment will ever receive it.
   */
  private void initialize() {

    this.tokenEditorHelper = new PushTokenViewModelFactory(appComponent.signatureProvider);

    this.tokenDetailViewModel =
        new EditTokenViewModelFactory(
                    appComponent.tokenDaoProvider,
                    appComponent.tokenStorageProvider,
               appComponent.folderRepositoryProvider,
               appComponent.tokenUseCaseFactory);

    this.passwordHelper =
        new SwitchingProviderFactory(
                    appComponent.tokenStorageProvider,
               appComponent.tokenDaoProvider);

    this.tokenSearchHelper =
        BaseTokenListViewModelFactory
            .create(
                    appComponent.tokenDaoProvider,
               appComponent.notificationProvider,
               appComponent.settingsRepositoryProvider,
               appComponent.pushRepositoryProvider,
               appComponent.tokenUseCaseFactory,
               appComponent.applicationHolder);

    this.folderListViewModel = new FolderListViewModelFactory(appComponent.tokenStorageProvider);

    this.tokenUpdateHelper = new CreateFolderViewModelFactory(
            appComponent.tokenStorageProvider,
            appComponent.tokenUseCaseFactory);

    this.tokenAddViewModel = new EditFolderViewModelProvider(
        appComponent.tokenStorageProvider,
        appComponent.tokenDaoProvider,
        appComponent.tokenUseCaseFactory);

    this.tokenRefreshHelper = new SettingsFactory(
            appComponent.tokenStorageProvider,
            appComponent.tokenDaoProvider,
            appComponent.tokenUseCaseFactory);

    this.tokenStatusHelper = SettingsMainViewModelProvider
        .create(
            appComponent.pushRepositoryProvider,
            appComponent.settingsRepositoryProvider,
            appComponent.tokenDaoProvider,
            appComponent.keyStoreProvider,
            appComponent.tokenListProvider,
            appComponent.syncProvider,
            appComponent.tokenListProvider,
            appComponent.clipboardFactory,
            appComponent.applicationHolder);

    this.tokenSettingsHelper = new TokenHistoryViewModelFactory(appComponent.pushRepositoryProvider);

    // Same factory class as systemLanguageHelper below, but built through a different static
    // method with different input. The two instances serve different view models.
    this.tokenCodeHelper = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(appComponent.keyStoreProvider);

    this.tokenDeviceHelper = new SetupPinViewModelFactory(appComponent.settingsRepositoryProvider);

    this.tokenBackupHelper = EnterPinViewModel_Factory.create(
        appComponent.settingsRepositoryProvider,
        appComponent.transferProvider,
        appComponent.timeProvider,
        appComponent.cloudServiceProvider,
        appComponent.backupFactory,
        appComponent.backupServiceProvider);

    this.tokenHistoryHelper = new SplashViewModel_Factory(
        appComponent.settingsRepositoryProvider,
        appComponent.transferProvider,
        appComponent.backupFactory);

    this.tokenLogHelper = TokenListRootViewModelFactory
        .create(
            appComponent.tokenDaoProvider,
            appComponent.keyStoreProvider,
            appComponent.tokenStorageProvider,
            appComponent.notificationProvider,
            appComponent.tokenListProvider,
            appComponent.syncProvider);

    this.tokenSyncHelper = new AppSecurityViewModelFactory(
        appComponent.settingsRepositoryProvider, appComponent.backupServiceProvider);

    this.transferHelper = BackupInCloudViewModelProvider.create(
        appComponent.tokenUseCaseFactory,
        appComponent.authProvider,
        appComponent.syncProvider,
        appComponent.settingsRepositoryProvider,
        appComponent.deviceProvider,
        appComponent.tokenDaoProvider,
        appComponent.tokenStorageProvider);

    this.dataTransferViewModel = DataTransferViewModelFactory.create(
        appComponent.securityProvider,
        appComponent.settingsRepositoryProvider,
        appComponent.tokenDaoProvider,
        appComponent.tokenStorageProvider,
        appComponent.tokenUseCaseFactory);

    this.manualTokenAddViewModel = new AddTokenManuallyViewModelFactory(
        appComponent.tokenDaoProvider,
        appComponent.folderRepositoryProvider,
        appComponent.tokenUseCaseFactory);

    this.transferredTokensViewModel = new JustCreatedTokenViewModelFactory(
        appComponent.tokenDaoProvider,
        appComponent.tokenStorageProvider,
        appComponent.folderRepositoryProvider,
        appComponent.clipboardFactory);

    this.beCarefulViewModel = EditFolderUiProvider.create(
        appComponent.tokenDaoProvider,
        appComponent.notificationProvider,
        appComponent.syncProvider,
        appComponent.tokenListProvider,
        appComponent.securityProvider,
        appComponent.deviceProvider,
        appComponent.tokenUseCaseFactory);

    this.backupPasswordViewModel = new CloudSettingsViewModelFactory(
        appComponent.authProvider, appComponent.settingsRepositoryProvider);

    this.changeLanguageViewModel = OnboardingSecondStepViewModel_Factory.create(
        appComponent.tokenUseCaseFactory,
        appComponent.authProvider,
        appComponent.syncProvider,
        appComponent.settingsRepositoryProvider,
        appComponent.deviceProvider,
        appComponent.transferProvider,
        appComponent.tokenStorageProvider,
        appComponent.backupFactory);

    this.onboardingViewModel = new OnboardingThirdStepViewModel_Factory(
            appComponent.tokenDaoProvider,
            appComponent.settingsRepositoryProvider,
            appComponent.transferProvider,
            appComponent.tokenStorageProvider);

    this.settingsBackupViewModel = BackupPasswordViewModelFactory.create(
        appComponent.tokenUseCaseFactory,
        appComponent.settingsRepositoryProvider,
        appComponent.syncProvider,
        appComponent.deviceProvider,
        appComponent.tokenStorageProvider,
        appComponent.securityProvider,
        appComponent.authProvider,
        appComponent.tokenDaoProvider);

    this.searchViewModel = SearchTokenViewModelFactory.create(
        appComponent.tokenDaoProvider,
        appComponent.notificationProvider,
        appComponent.pushRepositoryProvider,
        appComponent.applicationHolder,
        appComponent.tokenStorageProvider,
        appComponent.tokenUseCaseFactory,
        appComponent.settingsRepositoryProvider);

    this.tokenHelpViewModel = new ChangeLanguageViewModelFactory(appComponent.settingsRepositoryProvider);

    // Built from the settings repository through createViewModel. Keep it distinct from
    // tokenCodeHelper, which uses createAlgorithmViewModel with the key store.
    this.systemLanguageHelper = ChangeDataSignatureViewModelFactory.createViewModel(appComponent.settingsRepositoryProvider);

    this.tokenStepHelper = new ScreenCaptureAccessViewModelFactory(appComponent.settingsRepositoryProvider);

    this.tokenTransferHelper = new NetworkClientFactory(
        appComponent.tokenListProvider, appComponent.tokenUseCaseFactory);

    this.tokenHistoryViewModel = new AnalyticsFactory(
        appComponent.settingsRepositoryProvider, appComponent.applicationModuleFactory);

    this.tokenInfoHelper = new ChangeAppThemeViewModel_Factory(appComponent.settingsRepositoryProvider);
  }

  /**
   * The cast throws ClassCastException for any other fragment type. A null passes the cast and
   * then fails on the first field write in injectBaseFragment.
   */
  @Override
  public final void inject(Object instance) {
    injectBaseFragment((TokenListRootFragment) instance);
  }

  /**
   * Writes the two injection fields in place and returns the same instance it was given.
   */
  private TokenListRootFragment injectBaseFragment(TokenListRootFragment instance) {
    // injectorMap is called afresh on every injection. In the map that follows, ImmutableMap.build
    // throws IllegalArgumentException on a duplicate key, so each view model class may be
    // registered only once. Each factory field here is registered exactly once.
    instance.androidInjector = appComponent.injectorMap();

    // A new factory over all view model providers is built for every injection
    instance.viewModelFactory = new ViewModelFactory(ImmutableMap.builder()
        .put(PushTokenViewModel.class, tokenEditorHelper)
        .put(EditTokenViewModel.class, tokenDetailViewModel)
        .put(token.folder.EditTokenFolderViewModel.class, passwordHelper)
        .put(BaseTokenListViewModel.class, tokenSearchHelper)
        .put(FolderListViewModel.class, folderListViewModel)
        .put(CreateFolderViewModel.class, tokenUpdateHelper)
        .put(EditFolderViewModel.class, tokenAddViewModel)
        .put(AddTokenToFolderViewModel.class, tokenRefreshHelper)
        .put(SettingsMainViewModel.class, tokenStatusHelper)
        .put(TokenHistoryViewModel.class, tokenSettingsHelper)
        .put(PushTokensViewModel.class, tokenCodeHelper)
        .put(SetupPinViewModel.class, tokenDeviceHelper)
        .put(EnterPinViewModel.class, tokenBackupHelper)
        .put(SplashViewModel.class, tokenHistoryHelper)
        .put(ui.token.root.TokenListRootViewModel.class, tokenLogHelper)
        .put(AppSecurityViewModel.class, tokenSyncHelper)
        .put(BackupInCloudViewModel.class, transferHelper)
        .put(DataTransferViewModel.class, dataTransferViewModel)
        .put(AddTokenManuallyViewModel.class, manualTokenAddViewModel)
        .put(JustCreatedTokenViewModel.class, transferredTokensViewModel)
        .put(BeCarefulViewModel.class, beCarefulViewModel)
        .put(CloudSettingsViewModel.class, backupPasswordViewModel)
        .put(OnboardingSecondStepViewModel.class, changeLanguageViewModel)
        .put(OnboardingThirdStepViewModel.class, onboardingViewModel)
        .put(BackupPasswordViewModel.class, settingsBackupViewModel)
        .put(SearchTokenViewModel.class, searchViewModel)
        .put(ChangeLanguageViewModel.class, tokenHelpViewModel)
        .put(ChangeDataSignatureMethodViewModel.class, systemLanguageHelper)
        .put(ScreenCaptureAccessViewModel.class, tokenStepHelper)
        .put(app.confirmoperation.PushNotificationViewModel.class, tokenTransferHelper)
        .put(ConfirmOperationViewModel.class, tokenHistoryViewModel)
        .put(ChangeAppThemeViewModel.class, tokenInfoHelper)
        .build());
    // The caller already holds this reference, because the fields were set on the passed object
    // itself.
    return instance;
  }
}
