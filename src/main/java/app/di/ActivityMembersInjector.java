/*
 * Wires a TokenListFragment into the application's dependency graph. The constructor builds
 * thirty-two view-model factories from providers and factories read off the AppComponent and
 * stores each in a field. Then inject reads those fields, registers each factory in an
 * ImmutableMap keyed by view-model class, and wraps the map in a new ViewModelFactory. It hands
 * that to the fragment along with the component's injector map and a settings repository.
 * Factories are built once per injector, but the map and ViewModelFactory are rebuilt on every
 * inject call, so fragments injected by one injector share the same factory instances.
 */
package app.di;

import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import app.backuppassword.BackupPasswordViewModelFactory;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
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
import app.injection.AndroidInjector;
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
import createfolder.CreateFolderViewModel;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.tokenedit.EditTokenViewModelFactory;
import p8.TokenListFragment;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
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
import addtoken.AddTokenManuallyViewModelFactory;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import confirmdialog.ConfirmOperationViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.confirmoperation.PushNotificationViewModel;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import token.folder.EditTokenFolderViewModel;
import ui.token.root.TokenListRootViewModel;

/** Injects a TokenListFragment with the injector map, the view-model factory and the user settings. */
public final class ActivityMembersInjector implements AndroidInjector {
    /**
     * The component that supplies every factory argument, the injector map and the settings
     * repository; it is set first in the constructor, though the factory assignments read the
     * constructor parameter directly.
     */
    public final AppComponent appComponent;

    /**
     * Each field from here through changeAppThemeViewModelFactory is assigned in the constructor
     * and read by inject, which puts it into the map under one view-model class. Field names do
     * not always match that class, so check the put call that uses a field rather than its name
     * when renaming or replacing a factory.
     */
    public PushTokenViewModelFactory pushTokenViewModelFactory;
    public EditTokenViewModelFactory editTokenViewModelFactory;
    /**
     * A SwitchingProviderFactory over the token storage and token DAO providers; the map registers
     * it under EditTokenFolderViewModel.
     */
    public SwitchingProviderFactory editTokenFolderViewModelFactory;
    public BaseTokenListViewModelFactory baseTokenListViewModelFactory;
    public FolderListViewModelFactory folderListViewModelFactory;
    /**
     * Holds a CreateFolderViewModelFactory and is registered under CreateFolderViewModel;
     * SearchTokenViewModel gets searchTokenViewModelFactory instead.
     */
    public CreateFolderViewModelFactory searchViewModelFactory;
    public EditFolderViewModelProvider editFolderViewModelFactory;
    /**
     * A SettingsFactory registered under AddTokenToFolderViewModel, not under
     * SettingsMainViewModel, which gets settingsMainViewModelFactory.
     */
    public SettingsFactory addTokenToFolderViewModelFactory;
    public SettingsMainViewModelProvider settingsMainViewModelFactory;
    public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;
    /**
     * Same declared type as changeDataSignatureMethodViewModelFactory; the two are told apart only
     * by the factory method that built them and the map key each is put under.
     */
    public ChangeDataSignatureViewModelFactory pushTokensViewModelFactory;
    public SetupPinViewModelFactory setupPinViewModelFactory;
    public EnterPinViewModel_Factory enterPinViewModelFactory;
    public SplashViewModel_Factory splashViewModelFactory;
    public TokenListRootViewModelFactory tokenListRootViewModelFactory;
    public AppSecurityViewModelFactory appSecurityViewModelFactory;
    public BackupInCloudViewModelProvider backupInCloudViewModelFactory;
    public DataTransferViewModelFactory dataTransferViewModelFactory;
    public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;
    public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;
    /**
     * An EditFolderUiProvider registered under BeCarefulViewModel, while EditFolderViewModel uses
     * editFolderViewModelFactory.
     */
    public EditFolderUiProvider beCarefulViewModelFactory;
    public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;
    public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;
    public OnboardingThirdStepViewModel_Factory onboardingThirdStepViewModelFactory;
    public BackupPasswordViewModelFactory backupPasswordViewModelFactory;
    public SearchTokenViewModelFactory searchTokenViewModelFactory;
    public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;
    public ChangeDataSignatureViewModelFactory changeDataSignatureMethodViewModelFactory;
    public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;
    /**
     * A NetworkClientFactory built from the token list and token use-case providers and registered
     * under PushNotificationViewModel.
     */
    public NetworkClientFactory pushNotificationViewModelFactory;
    /**
     * An AnalyticsFactory built from the settings repository provider and the application module
     * factory and registered under ConfirmOperationViewModel.
     */
    public AnalyticsFactory confirmOperationViewModelFactory;
    public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

    /**
     * A null component is stored first, but the next statement reads
     * appComponent.signatureProvider and throws NullPointerException, so construction fails before
     * any factory exists. No statement reads a field set by another, so the assignments do not
     * depend on one another's order.
     */
    public ActivityMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        pushTokenViewModelFactory = new PushTokenViewModelFactory(appComponent.signatureProvider);
        // Each argument list follows the callee's declared parameter order.
        // OnboardingSecondStepMembersInjector repeats this same wiring, so a new dependency for a
        // factory has to be added in both constructors.
        editTokenViewModelFactory = new EditTokenViewModelFactory(
                appComponent.tokenDaoProvider,
                appComponent.tokenStorageProvider,
                appComponent.folderRepositoryProvider,
                appComponent.tokenUseCaseFactory);
        editTokenFolderViewModelFactory = new SwitchingProviderFactory(
                appComponent.tokenStorageProvider, appComponent.tokenDaoProvider);
        // BaseTokenListViewModelFactory and SearchTokenViewModelFactory both take the token DAO,
        // notification, settings, push repository, token use-case and application holder
        // providers; the search one adds only token storage, and the two lists are in different
        // orders.
        baseTokenListViewModelFactory = BaseTokenListViewModelFactory.create(
                appComponent.tokenDaoProvider,
                appComponent.notificationProvider,
                appComponent.settingsRepositoryProvider,
                appComponent.pushRepositoryProvider,
                appComponent.tokenUseCaseFactory,
                appComponent.applicationHolder);
        folderListViewModelFactory = new FolderListViewModelFactory(appComponent.tokenStorageProvider);
        searchViewModelFactory = new CreateFolderViewModelFactory(
                appComponent.tokenStorageProvider, appComponent.tokenUseCaseFactory);
        editFolderViewModelFactory = new EditFolderViewModelProvider(
                appComponent.tokenStorageProvider,
                appComponent.tokenDaoProvider,
                appComponent.tokenUseCaseFactory);
        addTokenToFolderViewModelFactory = new SettingsFactory(
                appComponent.tokenStorageProvider,
                appComponent.tokenDaoProvider,
                appComponent.tokenUseCaseFactory);
        settingsMainViewModelFactory = SettingsMainViewModelProvider.create(
                appComponent.pushRepositoryProvider,
                appComponent.settingsRepositoryProvider,
                appComponent.tokenDaoProvider,
                appComponent.keyStoreProvider,
                appComponent.tokenListProvider,
                appComponent.syncProvider,
                appComponent.tokenListProvider,
                appComponent.clipboardFactory,
                appComponent.applicationHolder);
        // The push repository provider alone; it also reaches baseTokenListViewModelFactory,
        // settingsMainViewModelFactory and searchTokenViewModelFactory.
        tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(appComponent.pushRepositoryProvider);
        // Shares its type with changeDataSignatureMethodViewModelFactory but is built through
        // createAlgorithmViewModel from keyStoreProvider. Keep this instance under the
        // PushTokensViewModel key.
        pushTokensViewModelFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(
                appComponent.keyStoreProvider);
        setupPinViewModelFactory = new SetupPinViewModelFactory(appComponent.settingsRepositoryProvider);
        // timeProvider and cloudServiceProvider go to no other factory in this constructor;
        // splashViewModelFactory below takes three of this factory's other inputs: settings,
        // transfer and backup.
        enterPinViewModelFactory = EnterPinViewModel_Factory.create(
                appComponent.settingsRepositoryProvider,
                appComponent.transferProvider,
                appComponent.timeProvider,
                appComponent.cloudServiceProvider,
                appComponent.backupFactory,
                appComponent.backupServiceProvider);
        splashViewModelFactory = new SplashViewModel_Factory(
                appComponent.settingsRepositoryProvider,
                appComponent.transferProvider,
                appComponent.backupFactory);
        tokenListRootViewModelFactory = TokenListRootViewModelFactory.create(
                appComponent.tokenDaoProvider,
                appComponent.keyStoreProvider,
                appComponent.tokenStorageProvider,
                appComponent.notificationProvider,
                appComponent.tokenListProvider,
                appComponent.syncProvider);
        appSecurityViewModelFactory = new AppSecurityViewModelFactory(
                appComponent.settingsRepositoryProvider, appComponent.backupServiceProvider);
        // This factory, onboardingSecondStepViewModelFactory and backupPasswordViewModelFactory
        // each receive the token use-case, auth, sync, settings, device and token storage
        // providers. They receive them in differing positions, so argument lists cannot be copied
        // between these calls as they stand.
        backupInCloudViewModelFactory = BackupInCloudViewModelProvider.create(
                appComponent.tokenUseCaseFactory,
                appComponent.authProvider,
                appComponent.syncProvider,
                appComponent.settingsRepositoryProvider,
                appComponent.deviceProvider,
                appComponent.tokenDaoProvider,
                appComponent.tokenStorageProvider);
        dataTransferViewModelFactory = DataTransferViewModelFactory.create(
                appComponent.securityProvider,
                appComponent.settingsRepositoryProvider,
                appComponent.tokenDaoProvider,
                appComponent.tokenStorageProvider,
                appComponent.tokenUseCaseFactory);
        // folderRepositoryProvider reaches exactly three factories here: this one,
        // editTokenViewModelFactory and justCreatedTokenViewModelFactory.
        addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(
                appComponent.tokenDaoProvider,
                appComponent.folderRepositoryProvider,
                appComponent.tokenUseCaseFactory);
        justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(
                appComponent.tokenDaoProvider,
                appComponent.tokenStorageProvider,
                appComponent.folderRepositoryProvider,
                appComponent.clipboardFactory);
        beCarefulViewModelFactory = EditFolderUiProvider.create(
                appComponent.tokenDaoProvider,
                appComponent.notificationProvider,
                appComponent.syncProvider,
                appComponent.tokenListProvider,
                appComponent.securityProvider,
                appComponent.deviceProvider,
                appComponent.tokenUseCaseFactory);
        cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(
                appComponent.authProvider, appComponent.settingsRepositoryProvider);
        onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.newInstance(
                appComponent.tokenUseCaseFactory,
                appComponent.authProvider,
                appComponent.syncProvider,
                appComponent.settingsRepositoryProvider,
                appComponent.deviceProvider,
                appComponent.transferProvider,
                appComponent.tokenStorageProvider,
                appComponent.backupFactory);
        onboardingThirdStepViewModelFactory = new OnboardingThirdStepViewModel_Factory(
                appComponent.tokenDaoProvider,
                appComponent.settingsRepositoryProvider,
                appComponent.transferProvider,
                appComponent.tokenStorageProvider);
        backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(
                appComponent.tokenUseCaseFactory,
                appComponent.settingsRepositoryProvider,
                appComponent.syncProvider,
                appComponent.deviceProvider,
                appComponent.tokenStorageProvider,
                appComponent.securityProvider,
                appComponent.authProvider,
                appComponent.tokenDaoProvider);
        searchTokenViewModelFactory = SearchTokenViewModelFactory.create(
                appComponent.tokenDaoProvider,
                appComponent.notificationProvider,
                appComponent.pushRepositoryProvider,
                appComponent.applicationHolder,
                appComponent.tokenStorageProvider,
                appComponent.tokenUseCaseFactory,
                appComponent.settingsRepositoryProvider);
        changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(appComponent.settingsRepositoryProvider);
        // Built by createViewModel from the settings repository provider.
        // pushTokensViewModelFactory, of the same type, came from createAlgorithmViewModel with
        // keyStoreProvider, so swapping the two calls would register each result under the other's
        // key.
        changeDataSignatureMethodViewModelFactory = ChangeDataSignatureViewModelFactory.createViewModel(
                appComponent.settingsRepositoryProvider);
        screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(
                appComponent.settingsRepositoryProvider);
        pushNotificationViewModelFactory = new NetworkClientFactory(
                appComponent.tokenListProvider, appComponent.tokenUseCaseFactory);
        confirmOperationViewModelFactory = new AnalyticsFactory(
                appComponent.settingsRepositoryProvider, appComponent.applicationModuleFactory);
        changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(appComponent.settingsRepositoryProvider);
    }

    /**
     * Expects a TokenListFragment. Any other type throws ClassCastException at the cast before
     * anything is set. Null passes the cast and throws NullPointerException at the first field
     * assignment, after injectorMap() has already been called.
     */
    @Override
    public final void inject(Object instance) {
        TokenListFragment fragment = (TokenListFragment) instance;

        // Read from the component on every call instead of being held in a field of this injector.
        fragment.androidInjector = appComponent.injectorMap();

        // A fresh ImmutableMap and ViewModelFactory are made per call, but the values are the
        // factory instances built once in the constructor. ImmutableMap.Builder throws
        // NullPointerException from put on a null value and IllegalArgumentException from build on
        // a repeated key. A factory left null or a view-model class added twice therefore fails
        // here, at injection time. The 32 keys are distinct classes and match, entry for entry,
        // the map OnboardingSecondStepMembersInjector builds.
        fragment.viewModelFactory = new ViewModelFactory(ImmutableMap.builder()
                .put(PushTokenViewModel.class, pushTokenViewModelFactory)
                .put(EditTokenViewModel.class, editTokenViewModelFactory)
                .put(EditTokenFolderViewModel.class, editTokenFolderViewModelFactory)
                .put(BaseTokenListViewModel.class, baseTokenListViewModelFactory)
                .put(FolderListViewModel.class, folderListViewModelFactory)
                .put(CreateFolderViewModel.class, searchViewModelFactory)
                .put(EditFolderViewModel.class, editFolderViewModelFactory)
                .put(AddTokenToFolderViewModel.class, addTokenToFolderViewModelFactory)
                .put(SettingsMainViewModel.class, settingsMainViewModelFactory)
                .put(TokenHistoryViewModel.class, tokenHistoryViewModelFactory)
                .put(PushTokensViewModel.class, pushTokensViewModelFactory)
                .put(SetupPinViewModel.class, setupPinViewModelFactory)
                .put(EnterPinViewModel.class, enterPinViewModelFactory)
                .put(SplashViewModel.class, splashViewModelFactory)
                .put(TokenListRootViewModel.class, tokenListRootViewModelFactory)
                .put(AppSecurityViewModel.class, appSecurityViewModelFactory)
                .put(BackupInCloudViewModel.class, backupInCloudViewModelFactory)
                .put(DataTransferViewModel.class, dataTransferViewModelFactory)
                .put(AddTokenManuallyViewModel.class, addTokenManuallyViewModelFactory)
                .put(JustCreatedTokenViewModel.class, justCreatedTokenViewModelFactory)
                .put(BeCarefulViewModel.class, beCarefulViewModelFactory)
                .put(CloudSettingsViewModel.class, cloudSettingsViewModelFactory)
                .put(OnboardingSecondStepViewModel.class, onboardingSecondStepViewModelFactory)
                .put(OnboardingThirdStepViewModel.class, onboardingThirdStepViewModelFactory)
                .put(BackupPasswordViewModel.class, backupPasswordViewModelFactory)
                .put(SearchTokenViewModel.class, searchTokenViewModelFactory)
                .put(ChangeLanguageViewModel.class, changeLanguageViewModelFactory)
                .put(ChangeDataSignatureMethodViewModel.class, changeDataSignatureMethodViewModelFactory)
                .put(ScreenCaptureAccessViewModel.class, screenCaptureAccessViewModelFactory)
                .put(PushNotificationViewModel.class, pushNotificationViewModelFactory)
                .put(ConfirmOperationViewModel.class, confirmOperationViewModelFactory)
                .put(ChangeAppThemeViewModel.class, changeAppThemeViewModelFactory)
                .build());

        // get() runs once per inject call, so whether different fragments share one repository
        // instance is decided by that provider, not by this injector.
        fragment.userSettingsRepository = appComponent.settingsRepositoryProvider.get();
    }
}
