/*
 * Gives an AppSecurityFragment the component's injector map and a ViewModelFactory that pairs each
 * view-model class with a factory able to build it. The constructor reads providers off the shared
 * AppComponent and creates 32 factory objects, one per public field. inject copies those fields
 * into a Guava ImmutableMap keyed by class and wraps it in a new ViewModelFactory set on the
 * fragment. The factory objects live as long as this injector and are shared by all its inject
 * calls, while the map and ViewModelFactory are rebuilt on each call. inject reads the fields, so
 * it relies on the constructor having filled them.
 */
package app.di;

import app.di2.SwitchingProviderFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.ViewModelFactory;
import ui.token.root.TokenListRootViewModelFactory;
import app.di2.NetworkClientFactory;
import app.di2.AnalyticsFactory;
import app.mainscreen.PushTokenViewModelFactory;
import app.mainscreen.PushTokenViewModel;
import app.tokenedit.EditTokenViewModelFactory;
import app.tokens.list.BaseTokenListViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.tokens.history.TokenHistoryViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.folder.edit.EditFolderViewModel;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.settings.main.SettingsMainViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import p7.ChangeDataSignatureMethodViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import app.pin.setup.SetupPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import pinentry.EnterPinViewModel;
import app.entry.SplashViewModel_Factory;
import app.entry.SplashViewModel;
import settings.security.AppSecurityViewModelFactory;
import settings.security.AppSecurityViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import app.backup2.BackupInCloudViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import addtoken.AddTokenManuallyViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.di.editfolder.EditFolderUiProvider;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import cloudsync.CloudSettingsViewModel;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import app.backuppassword.BackupPasswordViewModelFactory;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import app.language.ChangeLanguageViewModelFactory;
import app.language.ChangeLanguageViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.confirmoperation.PushNotificationViewModel;
import confirmdialog.ConfirmOperationViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import settings.theme.ChangeAppThemeViewModel;
import app.pushtokens.PushTokensViewModel;
import ui.token.root.TokenListRootViewModel;
import createfolder.CreateFolderViewModel;
import token.folder.EditTokenFolderViewModel;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

/**
 * Handles only AppSecurityFragment targets even though inject takes Object. The fields are public
 * and mutable, so reassigning one changes what later inject calls register.
 */
public final class AppSecurityFragmentInjector implements app.injection.AndroidInjector {
    /**
     * Source of every provider the constructor hands out and of the injector map set on the
     * fragment; final, so it stays the same for this injector's life.
     */
    public final AppComponent component;

    /**
     * Built from the signature provider alone; the map serves it for PushTokenViewModel.
     */
    public PushTokenViewModelFactory pushTokenViewModelFactory;

    /**
     * Serves EditTokenViewModel from token DAO, token storage, folder repository and token
     * use-case inputs.
     */
    public EditTokenViewModelFactory editTokenViewModelFactory;

    /**
     * Registered under EditTokenFolderViewModel.class; takes the token storage and token DAO
     * providers.
     */
    public SwitchingProviderFactory switchingProviderFactory;

    /**
     * Obtained from the static create method with six inputs; registered under
     * BaseTokenListViewModel.class.
     */
    public BaseTokenListViewModelFactory syncScheduler;

    /**
     * Takes only token storage and serves FolderListViewModel.
     */
    public FolderListViewModelFactory folderListViewModelFactory;

    /**
     * Holds a CreateFolderViewModelFactory; registered under CreateFolderViewModel.class.
     */
    public CreateFolderViewModelFactory searchViewModelFactory;

    /**
     * Serves EditFolderViewModel from token storage, token DAO and the token use-case factory.
     */
    public EditFolderViewModelProvider editFolderViewModelProvider;

    /**
     * Registered under AddTokenToFolderViewModel.class, with the same three inputs as
     * editFolderViewModelProvider.
     */
    public SettingsFactory settingsFactory;

    /**
     * Serves SettingsMainViewModel; created through the static create method with nine arguments.
     */
    public SettingsMainViewModelProvider settingsMainViewModelProvider;

    /**
     * Serves TokenHistoryViewModel from the push repository provider alone.
     */
    public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;

    /**
     * Same type as changeDataSignatureKindFactory but built by createAlgorithmViewModel from the
     * key store provider; registered under PushTokensViewModel.class.
     */
    public ChangeDataSignatureViewModelFactory changeDataSignatureAlgorithmFactory;

    /**
     * Serves SetupPinViewModel from the settings repository alone.
     */
    public SetupPinViewModelFactory setupPinViewModelFactory;

    /**
     * Serves EnterPinViewModel.
     */
    public EnterPinViewModel_Factory enterPinViewModelFactory;

    /**
     * Serves SplashViewModel.
     */
    public SplashViewModel_Factory splashViewModelFactory;

    /**
     * Holds a TokenListRootViewModelFactory; registered under TokenListRootViewModel.class.
     */
    public TokenListRootViewModelFactory preferenceStore;

    /**
     * Serves AppSecurityViewModel from the settings repository and backup service providers.
     */
    public AppSecurityViewModelFactory appSecurityViewModelFactory;

    /**
     * Serves BackupInCloudViewModel.
     */
    public BackupInCloudViewModelProvider backupInCloudViewModelProvider;

    /**
     * Holds the DataTransferViewModelFactory; registered under DataTransferViewModel.class.
     */
    public DataTransferViewModelFactory importViewModelFactory;

    /**
     * Serves AddTokenManuallyViewModel.
     */
    public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;

    /**
     * Serves JustCreatedTokenViewModel.
     */
    public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;

    /**
     * Holds an EditFolderUiProvider; registered under BeCarefulViewModel.class.
     */
    public EditFolderUiProvider editFolderUiProvider;

    /**
     * Serves CloudSettingsViewModel from the auth and settings repository providers.
     */
    public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;

    /**
     * Serves OnboardingSecondStepViewModel.
     */
    public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;

    /**
     * Holds an OnboardingThirdStepViewModel_Factory; registered under
     * OnboardingThirdStepViewModel.class.
     */
    public OnboardingThirdStepViewModel_Factory qrScanner;

    /**
     * Serves BackupPasswordViewModel.
     */
    public BackupPasswordViewModelFactory backupPasswordViewModelFactory;

    /**
     * Serves SearchTokenViewModel.
     */
    public SearchTokenViewModelFactory searchTokenViewModelFactory;

    /**
     * Serves ChangeLanguageViewModel.
     */
    public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;

    /**
     * Built by createViewModel from the settings repository; registered under
     * ChangeDataSignatureMethodViewModel.class.
     */
    public ChangeDataSignatureViewModelFactory changeDataSignatureKindFactory;

    /**
     * Serves ScreenCaptureAccessViewModel.
     */
    public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;

    /**
     * Registered under PushNotificationViewModel.class; built from token list and token use-case
     * inputs.
     */
    public NetworkClientFactory networkClientFactory;

    /**
     * Registered under ConfirmOperationViewModel.class; built from the settings repository and the
     * application module factory.
     */
    public AnalyticsFactory analyticsFactory;

    /**
     * Serves ChangeAppThemeViewModel from the settings repository alone.
     */
    public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

    /**
     * Fills each factory field from the component's providers. No assignment reads another field
     * or this.component, so the assignments can be reordered without changing any result.
     */
    public AppSecurityFragmentInjector(AppComponent component) {
        this.component = component;
        // A null component fails here with NullPointerException, after this.component has already
        // been set to null.
        this.pushTokenViewModelFactory = new PushTokenViewModelFactory(component.signatureProvider);
        this.editTokenViewModelFactory = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
        this.switchingProviderFactory = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
        this.syncScheduler = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
        this.folderListViewModelFactory = new FolderListViewModelFactory(component.tokenStorageProvider);
        this.searchViewModelFactory = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
        this.editFolderViewModelProvider = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
        this.settingsFactory = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
        this.settingsMainViewModelProvider = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
        this.tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
        // The key store provider feeds this one, while changeDataSignatureKindFactory comes from
        // createViewModel and the settings repository, so the two fields hold differently built
        // factories of one type.
        this.changeDataSignatureAlgorithmFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
        this.setupPinViewModelFactory = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
        // Arguments are positional; swapping two of them changes which dependency the view model
        // receives, and may still compile if their types match.
        this.enterPinViewModelFactory = EnterPinViewModel_Factory.create(
                component.settingsRepositoryProvider,
                component.transferProvider,
                component.timeProvider,
                component.cloudServiceProvider,
                component.backupFactory,
                component.backupServiceProvider
        );
        // Takes a subset of the pin-entry inputs: settings repository, transfer and backup
        // factory.
        this.splashViewModelFactory = new SplashViewModel_Factory(
                component.settingsRepositoryProvider,
                component.transferProvider,
                component.backupFactory
        );
        this.preferenceStore = TokenListRootViewModelFactory.create(
                component.tokenDaoProvider,
                component.keyStoreProvider,
                component.tokenStorageProvider,
                component.notificationProvider,
                component.tokenListProvider,
                component.syncProvider
        );
        this.appSecurityViewModelFactory = new AppSecurityViewModelFactory(
                component.settingsRepositoryProvider,
                component.backupServiceProvider
        );
        this.backupInCloudViewModelProvider = BackupInCloudViewModelProvider.create(
                component.tokenUseCaseFactory,
                component.authProvider,
                component.syncProvider,
                component.settingsRepositoryProvider,
                component.deviceProvider,
                component.tokenDaoProvider,
                component.tokenStorageProvider
        );
        this.importViewModelFactory = DataTransferViewModelFactory.create(
                component.securityProvider,
                component.settingsRepositoryProvider,
                component.tokenDaoProvider,
                component.tokenStorageProvider,
                component.tokenUseCaseFactory
        );
        this.addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(
                component.tokenDaoProvider,
                component.folderRepositoryProvider,
                component.tokenUseCaseFactory
        );
        this.justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(
                component.tokenDaoProvider,
                component.tokenStorageProvider,
                component.folderRepositoryProvider,
                component.clipboardFactory
        );
        this.editFolderUiProvider = EditFolderUiProvider.create(
                component.tokenDaoProvider,
                component.notificationProvider,
                component.syncProvider,
                component.tokenListProvider,
                component.securityProvider,
                component.deviceProvider,
                component.tokenUseCaseFactory
        );
        this.cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(
                component.authProvider,
                component.settingsRepositoryProvider
        );
        this.onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.newInstance(
                component.tokenUseCaseFactory,
                component.authProvider,
                component.syncProvider,
                component.settingsRepositoryProvider,
                component.deviceProvider,
                component.transferProvider,
                component.tokenStorageProvider,
                component.backupFactory
        );
        this.qrScanner = new OnboardingThirdStepViewModel_Factory(
                component.tokenDaoProvider,
                component.settingsRepositoryProvider,
                component.transferProvider,
                component.tokenStorageProvider
        );
        this.backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(
                component.tokenUseCaseFactory,
                component.settingsRepositoryProvider,
                component.syncProvider,
                component.deviceProvider,
                component.tokenStorageProvider,
                component.securityProvider,
                component.authProvider,
                component.tokenDaoProvider
        );
        this.searchTokenViewModelFactory = SearchTokenViewModelFactory.create(
                component.tokenDaoProvider,
                component.notificationProvider,
                component.pushRepositoryProvider,
                component.applicationHolder,
                component.tokenStorageProvider,
                component.tokenUseCaseFactory,
                component.settingsRepositoryProvider
        );
        this.changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(
                component.settingsRepositoryProvider
        );
        this.changeDataSignatureKindFactory = ChangeDataSignatureViewModelFactory.createViewModel(
                component.settingsRepositoryProvider
        );
        this.screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(
                component.settingsRepositoryProvider
        );
        this.networkClientFactory = new NetworkClientFactory(
                component.tokenListProvider,
                component.tokenUseCaseFactory
        );
        this.analyticsFactory = new AnalyticsFactory(
                component.settingsRepositoryProvider,
                component.applicationModuleFactory
        );
        this.changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(
                component.settingsRepositoryProvider
        );
    }

    @Override
    public final void inject(Object instance) {
        // A non-AppSecurityFragment throws ClassCastException here; null passes the cast but
        // throws NullPointerException at the first field write below.
        AppSecurityFragment fragment = (AppSecurityFragment) instance;
        // injectorMap() is called on each inject, so the fragment gets whatever the component
        // returns at that moment rather than a value kept by this injector.
        fragment.androidInjector = component.injectorMap();
        // Builds a new map and ViewModelFactory per call over the shared factory fields. Entries
        // pair by position, not by name: PushTokensViewModel.class, for example, is paired with
        // changeDataSignatureAlgorithmFactory. Guava's builder rejects a null value with
        // NullPointerException and a repeated key with IllegalArgumentException at build(), so
        // each field must be set and each class may appear once; the 32 keys here are distinct.
        fragment.viewModelFactory = new ViewModelFactory(ImmutableMap.builder()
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
            .put(PushTokensViewModel.class, changeDataSignatureAlgorithmFactory)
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
            .put(OnboardingSecondStepViewModel.class, onboardingSecondStepViewModelFactory)
            .put(OnboardingThirdStepViewModel.class, qrScanner)
            .put(BackupPasswordViewModel.class, backupPasswordViewModelFactory)
            .put(SearchTokenViewModel.class, searchTokenViewModelFactory)
            .put(ChangeLanguageViewModel.class, changeLanguageViewModelFactory)
            .put(ChangeDataSignatureMethodViewModel.class, changeDataSignatureKindFactory)
            .put(ScreenCaptureAccessViewModel.class, screenCaptureAccessViewModelFactory)
            .put(PushNotificationViewModel.class, networkClientFactory)
            .put(ConfirmOperationViewModel.class, analyticsFactory)
            .put(ChangeAppThemeViewModel.class, changeAppThemeViewModelFactory)
            .build());
  }
}
