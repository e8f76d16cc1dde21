/*
 * Fills an OnboardingThirdStepFragment with the settings repository and with a ViewModelFactory
 * that maps 32 view-model classes to their factories. The constructor runs once per injector: it
 * reads the component's provider fields and builds every factory from them, so values assigned to
 * those component fields afterwards are not seen by these factories. Each inject call then casts
 * the instance, fetches the settings repository anew, and packs the 32 stored factories into a
 * fresh immutable map keyed by view-model class. The factory objects are shared by every fragment
 * this injector fills, while each fragment gets its own map and ViewModelFactory.
 */
package app.di;

import ui.token.root.TokenListRootViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.ViewModelFactory;
import app.di2.NetworkClientFactory;
import app.di2.AnalyticsFactory;
import app.mainscreen.PushTokenViewModel;
import app.mainscreen.PushTokenViewModelFactory;
import app.tokenedit.EditTokenViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.folder.addtoken.AddTokenToFolderViewModel;
import token.folder.EditTokenFolderViewModel;
import createfolder.CreateFolderViewModel;
import app.pushtokens.PushTokensViewModel;
import ui.token.root.TokenListRootViewModel;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.pin.setup.SetupPinViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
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
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import app.confirmoperation.PushNotificationViewModel;
import confirmdialog.ConfirmOperationViewModel;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.onboarding.third_step.OnboardingThirdStepFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;

public final class OnboardingThirdStepInjector implements app.injection.AndroidInjector {
    /**
     * Kept after construction only for the settingsRepositoryProvider lookup that inject makes on
     * each call; the factories below have already taken their dependencies from it.
     */
    public final AppComponent component;
    /**
     * Each factory field is assigned once in the constructor and read once in inject, where it
     * becomes the value for exactly one view-model class; this one serves PushTokenViewModel. The
     * fields are public and not final, so inject uses whatever they hold when it runs.
     */
    public PushTokenViewModelFactory cacheHelper;
    public EditTokenViewModelFactory tokenEditor;
    /**
     * Backs EditTokenFolderViewModel and is built from only the token storage and token DAO
     * providers.
     */
    public SwitchingProviderFactory tokenPresenter;
    public BaseTokenListViewModelFactory transferPresenter;
    public FolderListViewModelFactory folderListPresenter;
    public CreateFolderViewModelFactory dataSync;
    public EditFolderViewModelProvider backupHelper;
    /**
     * Backs AddTokenToFolderViewModel and receives the same three component fields, in the same
     * order, as the EditFolderViewModel factory above it.
     */
    public SettingsFactory passwordHelper;
    /**
     * Backs SettingsMainViewModel; its creator takes nine component fields, the longest argument
     * list in this class.
     */
    public SettingsMainViewModelProvider dataTransferHelper;
    /**
     * Backs TokenHistoryViewModel and is fed only by the push repository provider.
     */
    public TokenHistoryViewModelFactory searchHelper;
    /**
     * Backs PushTokensViewModel. The same type is held again in tokenStorageAlt, so which of the
     * two fields goes under which key decides what each view model receives.
     */
    public ChangeDataSignatureViewModelFactory tokenStorage;
    public SetupPinViewModelFactory tokenRepository;
    public EnterPinViewModel_Factory tokenSyncer;
    public SplashViewModel_Factory settingsManager;
    public TokenListRootViewModelFactory pushHelper;
    public AppSecurityViewModelFactory tokenEditHelper;
    /**
     * Backs BackupInCloudViewModel in the map.
     */
    public BackupInCloudViewModelProvider securityHelper;
    public DataTransferViewModelFactory transferHelper;
    public AddTokenManuallyViewModelFactory manualTokenHelper;
    public JustCreatedTokenViewModelFactory backupPasswordHelper;
    /**
     * Although typed EditFolderUiProvider, this factory is put under BeCarefulViewModel in inject.
     */
    public EditFolderUiProvider carefulHelper;
    public CloudSettingsViewModelFactory tokenCreator;
    public OnboardingSecondStepViewModel_Factory tokenCopier;
    public OnboardingThirdStepViewModel_Factory tokenDeleter;
    public BackupPasswordViewModelFactory backupPasswordManager;
    public SearchTokenViewModelFactory searchFactory;
    public ChangeLanguageViewModelFactory tokenFolderHelper;
    /**
     * Backs ChangeDataSignatureMethodViewModel.
     */
    public ChangeDataSignatureViewModelFactory tokenStorageAlt;
    public ScreenCaptureAccessViewModelFactory pushTokenHelper;
    /**
     * Backs PushNotificationViewModel in the map.
     */
    public NetworkClientFactory historyHelper;
    /**
     * Backs ConfirmOperationViewModel in the map.
     */
    public AnalyticsFactory historyStore;
    public ChangeAppThemeViewModel_Factory tokenHistoryHelper;
    /**
     * Passes the component's fields themselves to each factory and calls get() on none of them, so
     * the constructor itself obtains no repository or DAO instance.
     */
    public OnboardingThirdStepInjector(AppComponent component) {
        this.component = component;
        // The only factory here that is fed by signatureProvider.
        this.cacheHelper = new PushTokenViewModelFactory(component.signatureProvider);
        this.tokenEditor = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
        this.tokenPresenter = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
        // Built through a static create method, like several below, rather than a constructor;
        // either way the result is stored once and reused on every inject.
        this.transferPresenter = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
        this.folderListPresenter = new FolderListViewModelFactory(component.tokenStorageProvider);
        this.dataSync = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
        this.backupHelper = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
        this.passwordHelper = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
        this.dataTransferHelper = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
        this.searchHelper = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
        // One of two ChangeDataSignatureViewModelFactory instances. This one comes from
        // createAlgorithmViewModel with the key-store provider and is keyed under
        // PushTokensViewModel, while tokenStorageAlt comes from createViewModel with the settings
        // provider and is keyed under ChangeDataSignatureMethodViewModel. Swapping the two fields
        // would hand each view model the other's factory.
        this.tokenStorage = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
        this.tokenRepository = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
        // Takes six inputs, including the only uses of timeProvider and cloudServiceProvider in
        // this injector; backupServiceProvider is shared only with the AppSecurityViewModel
        // factory.
        this.tokenSyncer = EnterPinViewModel_Factory.create(component.settingsRepositoryProvider, component.transferProvider, component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
        this.settingsManager = new SplashViewModel_Factory(component.settingsRepositoryProvider, component.transferProvider, component.backupFactory);
        this.pushHelper = TokenListRootViewModelFactory.create(component.tokenDaoProvider, component.keyStoreProvider, component.tokenStorageProvider, component.notificationProvider, component.tokenListProvider, component.syncProvider);
        this.tokenEditHelper = new AppSecurityViewModelFactory(component.settingsRepositoryProvider, component.backupServiceProvider);
        this.securityHelper = BackupInCloudViewModelProvider.create(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.tokenDaoProvider, component.tokenStorageProvider);
        this.transferHelper = DataTransferViewModelFactory.create(component.securityProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.tokenStorageProvider, component.tokenUseCaseFactory);
        this.manualTokenHelper = new AddTokenManuallyViewModelFactory(component.tokenDaoProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
        // Backs JustCreatedTokenViewModel and shares clipboardFactory with the
        // SettingsMainViewModel factory alone.
        this.backupPasswordHelper = new JustCreatedTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.clipboardFactory);
        this.carefulHelper = EditFolderUiProvider.create(component.tokenDaoProvider, component.notificationProvider, component.syncProvider, component.tokenListProvider, component.securityProvider, component.deviceProvider, component.tokenUseCaseFactory);
        this.tokenCreator = new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
        this.tokenCopier = OnboardingSecondStepViewModel_Factory.newInstance(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.transferProvider, component.tokenStorageProvider, component.backupFactory);
        this.tokenDeleter = new OnboardingThirdStepViewModel_Factory(component.tokenDaoProvider, component.settingsRepositoryProvider, component.transferProvider, component.tokenStorageProvider);
        this.backupPasswordManager = BackupPasswordViewModelFactory.create(component.tokenUseCaseFactory, component.settingsRepositoryProvider, component.syncProvider, component.deviceProvider, component.tokenStorageProvider, component.securityProvider, component.authProvider, component.tokenDaoProvider);
        this.searchFactory = SearchTokenViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.pushRepositoryProvider, component.applicationHolder, component.tokenStorageProvider, component.tokenUseCaseFactory, component.settingsRepositoryProvider);
        this.tokenFolderHelper = new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
        // Same factory type as tokenStorage, but made by createViewModel from the settings
        // repository provider instead of by createAlgorithmViewModel from the key-store provider.
        this.tokenStorageAlt = ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
        this.pushTokenHelper = new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
        this.historyHelper = new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
        // The only factory given applicationModuleFactory; inject puts it under
        // ConfirmOperationViewModel.
        this.historyStore = new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
        // The last factory built, backing ChangeAppThemeViewModel from the settings provider
        // alone.
        this.tokenHistoryHelper = new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
    }
    @Override
    public final void inject(Object instance) {
        // Any type other than OnboardingThirdStepFragment fails here with ClassCastException. A
        // null passes the cast and then fails with NullPointerException at the first field write.
        OnboardingThirdStepFragment fragment = (OnboardingThirdStepFragment) instance;
        // Fetched through get() on every inject rather than stored in this injector, so each
        // fragment receives whatever the provider returns at that moment.
        fragment.userSettingsRepository = component.settingsRepositoryProvider.get();
        // A new map and ViewModelFactory are built on each call from the 32 stored factories, one
        // key per view-model class. ImmutableMap's builder throws NullPointerException at put for
        // a null value and IllegalArgumentException at build for a repeated key, so a second entry
        // for the same class or a factory field left null fails here, at inject time. For example,
        // a lookup of OnboardingThirdStepViewModel.class yields tokenDeleter, built from four
        // providers.
        fragment.viewModelFactory = new ViewModelFactory(ImmutableMap.builder().put(PushTokenViewModel.class, cacheHelper).put(EditTokenViewModel.class, tokenEditor).put(EditTokenFolderViewModel.class, tokenPresenter).put(BaseTokenListViewModel.class, transferPresenter).put(FolderListViewModel.class, folderListPresenter).put(CreateFolderViewModel.class, dataSync).put(EditFolderViewModel.class, backupHelper).put(AddTokenToFolderViewModel.class, passwordHelper).put(SettingsMainViewModel.class, dataTransferHelper).put(TokenHistoryViewModel.class, searchHelper).put(PushTokensViewModel.class, tokenStorage).put(SetupPinViewModel.class, tokenRepository).put(EnterPinViewModel.class, tokenSyncer).put(SplashViewModel.class, settingsManager).put(TokenListRootViewModel.class, pushHelper).put(AppSecurityViewModel.class, tokenEditHelper).put(BackupInCloudViewModel.class, securityHelper).put(DataTransferViewModel.class, transferHelper).put(AddTokenManuallyViewModel.class, manualTokenHelper).put(JustCreatedTokenViewModel.class, backupPasswordHelper).put(BeCarefulViewModel.class, carefulHelper).put(CloudSettingsViewModel.class, tokenCreator).put(OnboardingSecondStepViewModel.class, tokenCopier).put(OnboardingThirdStepViewModel.class, tokenDeleter).put(BackupPasswordViewModel.class, backupPasswordManager).put(SearchTokenViewModel.class, searchFactory).put(ChangeLanguageViewModel.class, tokenFolderHelper).put(ChangeDataSignatureMethodViewModel.class, tokenStorageAlt).put(ScreenCaptureAccessViewModel.class, pushTokenHelper).put(PushNotificationViewModel.class, historyHelper).put(ConfirmOperationViewModel.class, historyStore).put(ChangeAppThemeViewModel.class, tokenHistoryHelper).build());
    }
}
