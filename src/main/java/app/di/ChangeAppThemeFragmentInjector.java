/*
 * Wires a ChangeAppThemeFragment with its dependencies. The constructor reads the shared
 * AppComponent's fields and builds thirty-two view model factories, which live as long as this
 * injector does. Each inject call casts its argument to ChangeAppThemeFragment, stores the
 * component's injectorMap() result on it, and gives it a fresh ViewModelFactory. That
 * ViewModelFactory wraps an ImmutableMap from view model class to one of those factories. Every
 * fragment injected by one instance therefore shares the same factory objects, while the map and
 * the ViewModelFactory are new on each call.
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
import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import confirmdialog.ConfirmOperationViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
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
import app.di2.AnalyticsFactory;
import app.di2.NetworkClientFactory;
import ui.token.root.TokenListRootViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.ViewModelFactory;
import app.pushtokens.PushTokensViewModel;
import app.confirmoperation.PushNotificationViewModel;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import createfolder.CreateFolderViewModel;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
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
 * Serves one target type only: inject casts without checking, so passing any object other than a
 * ChangeAppThemeFragment throws ClassCastException.
 */
public final class ChangeAppThemeFragmentInjector implements app.injection.AndroidInjector {
    /**
     * Shared component whose fields feed every factory built in the constructor; injectorMap() is
     * called on it again at each inject.
     */
    public final AppComponent component;
    /**
     * Field names do not describe what the fields hold, so go by the type and by the key each
     * field is put under in inject; themeHandler, for example, is the PushTokenViewModelFactory
     * registered for PushTokenViewModel. All thirty-two factory fields are public and non-final,
     * so a value reassigned after construction is what the next inject registers, and a null one
     * makes the map's put throw NullPointerException.
     */
    public PushTokenViewModelFactory themeHandler;
    public EditTokenViewModelFactory settingsRepository;
    public SwitchingProviderFactory signatureStore;
    public BaseTokenListViewModelFactory cryptoRepository;
    public FolderListViewModelFactory folderListPresenter;
    public CreateFolderViewModelFactory backupPresenter;
    public EditFolderViewModelProvider tokenPresenter;
    public SettingsFactory cardPresenter;
    public SettingsMainViewModelProvider dataTransferPresenter;
    public TokenHistoryViewModelFactory signaturePresenter;
    /**
     * Same type as pinEntryPresenter, but made by createAlgorithmViewModel from the key store
     * field and registered under PushTokensViewModel.
     */
    public ChangeDataSignatureViewModelFactory pinPresenter;
    public SetupPinViewModelFactory userPresenter;
    public EnterPinViewModel_Factory passwordPresenter;
    public SplashViewModel_Factory autoLockPresenter;
    public TokenListRootViewModelFactory themePresenter;
    public AppSecurityViewModelFactory sessionPresenter;
    public BackupInCloudViewModelProvider importPresenter;
    public DataTransferViewModelFactory exportPresenter;
    public AddTokenManuallyViewModelFactory addManuallyPresenter;
    public JustCreatedTokenViewModelFactory searchPresenter;
    /**
     * An EditFolderUiProvider, yet inject registers it under BeCarefulViewModel;
     * EditFolderViewModel gets tokenPresenter instead.
     */
    public EditFolderUiProvider carefulPresenter;
    public CloudSettingsViewModelFactory cardCodePresenter;
    public OnboardingSecondStepViewModel_Factory transferPresenter;
    public OnboardingThirdStepViewModel_Factory lockPresenter;
    public BackupPasswordViewModelFactory backupPasswordPresenter;
    public SearchTokenViewModelFactory searchResultPresenter;
    public ChangeLanguageViewModelFactory profilePresenter;
    /**
     * Second ChangeDataSignatureViewModelFactory, made by createViewModel from the settings
     * repository field; this one is registered under ChangeDataSignatureMethodViewModel, so the
     * two fields must not be swapped.
     */
    public ChangeDataSignatureViewModelFactory pinEntryPresenter;
    public ScreenCaptureAccessViewModelFactory aboutPresenter;
    /**
     * Registered under PushNotificationViewModel, and deletePresenter below under
     * ConfirmOperationViewModel, whatever their type names suggest.
     */
    public NetworkClientFactory logPresenter;
    public AnalyticsFactory deletePresenter;
    /**
     * Factory for this screen's own ChangeAppThemeViewModel, the last of the thirty-two entries
     * put into the map.
     */
    public ChangeAppThemeViewModel_Factory helpPresenter;

    /**
     * Builds every factory once, when the injector is made, so inject only has to assemble the
     * map. Each assignment reads nothing but appComponent fields, so their order among themselves
     * does not matter. The component must already have those fields set, because their values are
     * read at this point and are not read again.
     */
    public ChangeAppThemeFragmentInjector(AppComponent appComponent) {
        final AppComponent appComponent2 = appComponent;
        this.component = appComponent2;
        this.themeHandler = new PushTokenViewModelFactory(appComponent2.signatureProvider);
        // settingsRepository is the EditTokenViewModelFactory and is registered under
        // EditTokenViewModel, not under any settings view model.
        this.settingsRepository = new EditTokenViewModelFactory(appComponent2.tokenDaoProvider, appComponent2.tokenStorageProvider, appComponent2.folderRepositoryProvider, appComponent2.tokenUseCaseFactory);
        // signatureStore is the SwitchingProviderFactory that inject registers under
        // EditTokenFolderViewModel.
        this.signatureStore = new SwitchingProviderFactory(appComponent2.tokenStorageProvider, appComponent2.tokenDaoProvider);
        // Some factories come from static creators (create, newInstance, createAlgorithmViewModel,
        // createViewModel) rather than constructors; the result is stored the same way, and each
        // creator runs once per injector here.
        this.cryptoRepository = BaseTokenListViewModelFactory.create(appComponent2.tokenDaoProvider, appComponent2.notificationProvider, appComponent2.settingsRepositoryProvider, appComponent2.pushRepositoryProvider, appComponent2.tokenUseCaseFactory, appComponent2.applicationHolder);
        this.folderListPresenter = new FolderListViewModelFactory(appComponent2.tokenStorageProvider);
        this.backupPresenter = new CreateFolderViewModelFactory(appComponent2.tokenStorageProvider, appComponent2.tokenUseCaseFactory);
        // tokenPresenter and cardPresenter receive the same three component fields in the same
        // order but are different factory types, registered under EditFolderViewModel and
        // AddTokenToFolderViewModel respectively.
        this.tokenPresenter = new EditFolderViewModelProvider(appComponent2.tokenStorageProvider, appComponent2.tokenDaoProvider, appComponent2.tokenUseCaseFactory);
        this.cardPresenter = new SettingsFactory(appComponent2.tokenStorageProvider, appComponent2.tokenDaoProvider, appComponent2.tokenUseCaseFactory);
        this.dataTransferPresenter = SettingsMainViewModelProvider.create(appComponent2.pushRepositoryProvider, appComponent2.settingsRepositoryProvider, appComponent2.tokenDaoProvider, appComponent2.keyStoreProvider, appComponent2.tokenListProvider, appComponent2.syncProvider, appComponent2.tokenListProvider, appComponent2.clipboardFactory, appComponent2.applicationHolder);
        this.signaturePresenter = new TokenHistoryViewModelFactory(appComponent2.pushRepositoryProvider);
        this.pinPresenter = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(appComponent2.keyStoreProvider);
        this.userPresenter = new SetupPinViewModelFactory(appComponent2.settingsRepositoryProvider);
        // EnterPinViewModel's factory takes six component fields, including timeProvider and
        // cloudServiceProvider, which no other factory in this constructor reads.
        this.passwordPresenter = EnterPinViewModel_Factory.create(appComponent2.settingsRepositoryProvider, appComponent2.transferProvider, appComponent2.timeProvider, appComponent2.cloudServiceProvider, appComponent2.backupFactory, appComponent2.backupServiceProvider);
        this.autoLockPresenter = new SplashViewModel_Factory(appComponent2.settingsRepositoryProvider, appComponent2.transferProvider, appComponent2.backupFactory);
        // themePresenter is the factory that inject registers for TokenListRootViewModel.
        this.themePresenter = TokenListRootViewModelFactory.create(appComponent2.tokenDaoProvider, appComponent2.keyStoreProvider, appComponent2.tokenStorageProvider, appComponent2.notificationProvider, appComponent2.tokenListProvider, appComponent2.syncProvider);
        this.sessionPresenter = new AppSecurityViewModelFactory(appComponent2.settingsRepositoryProvider, appComponent2.backupServiceProvider);
        this.importPresenter = BackupInCloudViewModelProvider.create(appComponent2.tokenUseCaseFactory, appComponent2.authProvider, appComponent2.syncProvider, appComponent2.settingsRepositoryProvider, appComponent2.deviceProvider, appComponent2.tokenDaoProvider, appComponent2.tokenStorageProvider);
        this.exportPresenter = DataTransferViewModelFactory.create(appComponent2.securityProvider, appComponent2.settingsRepositoryProvider, appComponent2.tokenDaoProvider, appComponent2.tokenStorageProvider, appComponent2.tokenUseCaseFactory);
        this.addManuallyPresenter = new AddTokenManuallyViewModelFactory(appComponent2.tokenDaoProvider, appComponent2.folderRepositoryProvider, appComponent2.tokenUseCaseFactory);
        this.searchPresenter = new JustCreatedTokenViewModelFactory(appComponent2.tokenDaoProvider, appComponent2.tokenStorageProvider, appComponent2.folderRepositoryProvider, appComponent2.clipboardFactory);
        this.carefulPresenter = EditFolderUiProvider.create(appComponent2.tokenDaoProvider, appComponent2.notificationProvider, appComponent2.syncProvider, appComponent2.tokenListProvider, appComponent2.securityProvider, appComponent2.deviceProvider, appComponent2.tokenUseCaseFactory);
        this.cardCodePresenter = new CloudSettingsViewModelFactory(appComponent2.authProvider, appComponent2.settingsRepositoryProvider);
        this.transferPresenter = OnboardingSecondStepViewModel_Factory.newInstance(appComponent2.tokenUseCaseFactory, appComponent2.authProvider, appComponent2.syncProvider, appComponent2.settingsRepositoryProvider, appComponent2.deviceProvider, appComponent2.transferProvider, appComponent2.tokenStorageProvider, appComponent2.backupFactory);
        this.lockPresenter = new OnboardingThirdStepViewModel_Factory(appComponent2.tokenDaoProvider, appComponent2.settingsRepositoryProvider, appComponent2.transferProvider, appComponent2.tokenStorageProvider);
        this.backupPasswordPresenter = BackupPasswordViewModelFactory.create(appComponent2.tokenUseCaseFactory, appComponent2.settingsRepositoryProvider, appComponent2.syncProvider, appComponent2.deviceProvider, appComponent2.tokenStorageProvider, appComponent2.securityProvider, appComponent2.authProvider, appComponent2.tokenDaoProvider);
        this.searchResultPresenter = SearchTokenViewModelFactory.create(appComponent2.tokenDaoProvider, appComponent2.notificationProvider, appComponent2.pushRepositoryProvider, appComponent2.applicationHolder, appComponent2.tokenStorageProvider, appComponent2.tokenUseCaseFactory, appComponent2.settingsRepositoryProvider);
        this.profilePresenter = new ChangeLanguageViewModelFactory(appComponent2.settingsRepositoryProvider);
        this.pinEntryPresenter = ChangeDataSignatureViewModelFactory.createViewModel(appComponent2.settingsRepositoryProvider);
        this.aboutPresenter = new ScreenCaptureAccessViewModelFactory(appComponent2.settingsRepositoryProvider);
        this.logPresenter = new NetworkClientFactory(appComponent2.tokenListProvider, appComponent2.tokenUseCaseFactory);
        // Factory for ConfirmOperationViewModel; applicationModuleFactory from the component is
        // read only here.
        this.deletePresenter = new AnalyticsFactory(appComponent2.settingsRepositoryProvider, appComponent2.applicationModuleFactory);
        this.helpPresenter = new ChangeAppThemeViewModel_Factory(appComponent2.settingsRepositoryProvider);
    }

    /**
     * A null instance passes the cast but fails with NullPointerException when androidInjector is
     * assigned, so neither field gets set.
     */
    @Override
    public final void inject(Object instance) {
        ChangeAppThemeFragment changeAppThemeFragment = (ChangeAppThemeFragment) instance;
        // Fetched fresh from the component on each call and set before viewModelFactory; if
        // building the map throws, the fragment keeps this field but gets no viewModelFactory.
        changeAppThemeFragment.androidInjector = this.component.injectorMap();
        // The map holds the shared factory fields, keyed by view model class. ImmutableMap keeps
        // insertion order, and build() throws IllegalArgumentException if a class is put twice, so
        // a new view model needs a key not already present. For example, a lookup of
        // ChangeAppThemeViewModel.class finds helpPresenter, while
        // ChangeDataSignatureMethodViewModel.class finds pinEntryPresenter, not pinPresenter.
        changeAppThemeFragment.viewModelFactory = new ViewModelFactory(ImmutableMap.builder().put(PushTokenViewModel.class, this.themeHandler).put(EditTokenViewModel.class, this.settingsRepository).put(EditTokenFolderViewModel.class, this.signatureStore).put(BaseTokenListViewModel.class, this.cryptoRepository).put(FolderListViewModel.class, this.folderListPresenter).put(CreateFolderViewModel.class, this.backupPresenter).put(EditFolderViewModel.class, this.tokenPresenter).put(AddTokenToFolderViewModel.class, this.cardPresenter).put(SettingsMainViewModel.class, this.dataTransferPresenter).put(TokenHistoryViewModel.class, this.signaturePresenter).put(PushTokensViewModel.class, this.pinPresenter).put(SetupPinViewModel.class, this.userPresenter).put(EnterPinViewModel.class, this.passwordPresenter).put(SplashViewModel.class, this.autoLockPresenter).put(TokenListRootViewModel.class, this.themePresenter).put(AppSecurityViewModel.class, this.sessionPresenter).put(BackupInCloudViewModel.class, this.importPresenter).put(DataTransferViewModel.class, this.exportPresenter).put(AddTokenManuallyViewModel.class, this.addManuallyPresenter).put(JustCreatedTokenViewModel.class, this.searchPresenter).put(BeCarefulViewModel.class, this.carefulPresenter).put(CloudSettingsViewModel.class, this.cardCodePresenter).put(OnboardingSecondStepViewModel.class, this.transferPresenter).put(OnboardingThirdStepViewModel.class, this.lockPresenter).put(BackupPasswordViewModel.class, this.backupPasswordPresenter).put(SearchTokenViewModel.class, this.searchResultPresenter).put(ChangeLanguageViewModel.class, this.profilePresenter).put(ChangeDataSignatureMethodViewModel.class, this.pinEntryPresenter).put(ScreenCaptureAccessViewModel.class, this.aboutPresenter).put(PushNotificationViewModel.class, this.logPresenter).put(ConfirmOperationViewModel.class, this.deletePresenter).put(ChangeAppThemeViewModel.class, this.helpPresenter).build());
    }
}
