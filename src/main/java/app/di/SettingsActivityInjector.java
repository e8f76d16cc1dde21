/*
 * Wires a SettingsActivity with its dependencies. Construction reads the shared AppComponent's
 * fields once and keeps thirty-two view model factories for this injector's lifetime. Each inject
 * call casts its argument to SettingsActivity and stores the component's injectorMap() result on
 * it. It also hands the activity a newly built ViewModelFactory wrapping an ImmutableMap from view
 * model class to those factories. Activities injected by the same instance thus share factory
 * objects but each receive their own map.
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
import com.pelrodor.android.ui.settings.root.SettingsActivity;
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
 * Handles SettingsActivity alone: inject casts without a check, so any other object throws
 * ClassCastException.
 */
public final class SettingsActivityInjector implements app.injection.AndroidInjector {
    /**
     * Source of every constructor argument below and of the injector map fetched on each inject
     * call.
     */
    public final AppComponent component;
    /**
     * Names here do not match contents, so trace each field by its type and by the key it receives
     * in inject; themeHandler holds the PushTokenViewModelFactory used for PushTokenViewModel. The
     * thirty-two factory fields are public and mutable, so inject registers whatever they hold at
     * call time, and a null one makes ImmutableMap's put throw NullPointerException.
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
     * Built with createAlgorithmViewModel from the key store field and keyed under
     * PushTokensViewModel, unlike pinEntryPresenter of the same type.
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
     * Although typed EditFolderUiProvider, it is keyed under BeCarefulViewModel; the
     * EditFolderViewModel entry uses tokenPresenter.
     */
    public EditFolderUiProvider carefulPresenter;
    public CloudSettingsViewModelFactory cardCodePresenter;
    public OnboardingSecondStepViewModel_Factory transferPresenter;
    public OnboardingThirdStepViewModel_Factory lockPresenter;
    public BackupPasswordViewModelFactory backupPasswordPresenter;
    public SearchTokenViewModelFactory searchResultPresenter;
    public ChangeLanguageViewModelFactory profilePresenter;
    /**
     * Built with createViewModel from the settings repository field and keyed under
     * ChangeDataSignatureMethodViewModel; exchanging it with pinPresenter would give each view
     * model the other's factory.
     */
    public ChangeDataSignatureViewModelFactory pinEntryPresenter;
    public ScreenCaptureAccessViewModelFactory aboutPresenter;
    /**
     * Keyed under PushNotificationViewModel, as deletePresenter is under
     * ConfirmOperationViewModel, regardless of the type names.
     */
    public NetworkClientFactory logPresenter;
    public AnalyticsFactory deletePresenter;
    /**
     * Factory for ChangeAppThemeViewModel, put into the map last.
     */
    public ChangeAppThemeViewModel_Factory helpPresenter;

    /**
     * Creates all factories eagerly, once per injector, so inject only assembles the map. No
     * assignment depends on another field of this class, so they can be reordered freely. The
     * component's fields must be populated beforehand, since their values are captured here and
     * never re-read.
     */
    public SettingsActivityInjector(AppComponent appComponent) {
        final AppComponent appComponent2 = appComponent;
        this.component = appComponent2;
        this.themeHandler = new PushTokenViewModelFactory(appComponent2.signatureProvider);
        // The EditTokenViewModelFactory, keyed under EditTokenViewModel despite the field's name.
        this.settingsRepository = new EditTokenViewModelFactory(appComponent2.tokenDaoProvider, appComponent2.tokenStorageProvider, appComponent2.folderRepositoryProvider, appComponent2.tokenUseCaseFactory);
        // The SwitchingProviderFactory, keyed under EditTokenFolderViewModel.
        this.signatureStore = new SwitchingProviderFactory(appComponent2.tokenStorageProvider, appComponent2.tokenDaoProvider);
        // Several factories, this one included, come from a static creator instead of a
        // constructor; either way the result is stored in a field and created only once per
        // injector.
        this.cryptoRepository = BaseTokenListViewModelFactory.create(appComponent2.tokenDaoProvider, appComponent2.notificationProvider, appComponent2.settingsRepositoryProvider, appComponent2.pushRepositoryProvider, appComponent2.tokenUseCaseFactory, appComponent2.applicationHolder);
        this.folderListPresenter = new FolderListViewModelFactory(appComponent2.tokenStorageProvider);
        this.backupPresenter = new CreateFolderViewModelFactory(appComponent2.tokenStorageProvider, appComponent2.tokenUseCaseFactory);
        // This line and the next pass identical component fields in identical order to two
        // different factory types, keyed under EditFolderViewModel and AddTokenToFolderViewModel.
        this.tokenPresenter = new EditFolderViewModelProvider(appComponent2.tokenStorageProvider, appComponent2.tokenDaoProvider, appComponent2.tokenUseCaseFactory);
        this.cardPresenter = new SettingsFactory(appComponent2.tokenStorageProvider, appComponent2.tokenDaoProvider, appComponent2.tokenUseCaseFactory);
        this.dataTransferPresenter = SettingsMainViewModelProvider.create(appComponent2.pushRepositoryProvider, appComponent2.settingsRepositoryProvider, appComponent2.tokenDaoProvider, appComponent2.keyStoreProvider, appComponent2.tokenListProvider, appComponent2.syncProvider, appComponent2.tokenListProvider, appComponent2.clipboardFactory, appComponent2.applicationHolder);
        this.signaturePresenter = new TokenHistoryViewModelFactory(appComponent2.pushRepositoryProvider);
        this.pinPresenter = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(appComponent2.keyStoreProvider);
        this.userPresenter = new SetupPinViewModelFactory(appComponent2.settingsRepositoryProvider);
        // The only factory here that reads timeProvider and cloudServiceProvider; it serves
        // EnterPinViewModel.
        this.passwordPresenter = EnterPinViewModel_Factory.create(appComponent2.settingsRepositoryProvider, appComponent2.transferProvider, appComponent2.timeProvider, appComponent2.cloudServiceProvider, appComponent2.backupFactory, appComponent2.backupServiceProvider);
        this.autoLockPresenter = new SplashViewModel_Factory(appComponent2.settingsRepositoryProvider, appComponent2.transferProvider, appComponent2.backupFactory);
        // themePresenter is the factory keyed under TokenListRootViewModel.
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
        // ConfirmOperationViewModel's factory, and the sole reader of applicationModuleFactory in
        // this constructor.
        this.deletePresenter = new AnalyticsFactory(appComponent2.settingsRepositoryProvider, appComponent2.applicationModuleFactory);
        this.helpPresenter = new ChangeAppThemeViewModel_Factory(appComponent2.settingsRepositoryProvider);
    }

    /**
     * With a null argument the cast succeeds, but the androidInjector assignment throws
     * NullPointerException, leaving both fields unset.
     */
    @Override
    public final void inject(Object instance) {
        SettingsActivity settingsActivity = (SettingsActivity) instance;
        // Re-read from the component on every call and assigned first; if the map build fails, the
        // activity has this field but no viewModelFactory.
        settingsActivity.androidInjector = this.component.injectorMap();
        // Keys are view model classes and values are the shared factory fields; ImmutableMap
        // preserves this put order, and build() throws IllegalArgumentException on a repeated key,
        // so each added view model needs a fresh class key. For example, looking up
        // SplashViewModel.class yields autoLockPresenter, and PushTokensViewModel.class yields
        // pinPresenter.
        settingsActivity.viewModelFactory = new ViewModelFactory(ImmutableMap.builder().put(PushTokenViewModel.class, this.themeHandler).put(EditTokenViewModel.class, this.settingsRepository).put(EditTokenFolderViewModel.class, this.signatureStore).put(BaseTokenListViewModel.class, this.cryptoRepository).put(FolderListViewModel.class, this.folderListPresenter).put(CreateFolderViewModel.class, this.backupPresenter).put(EditFolderViewModel.class, this.tokenPresenter).put(AddTokenToFolderViewModel.class, this.cardPresenter).put(SettingsMainViewModel.class, this.dataTransferPresenter).put(TokenHistoryViewModel.class, this.signaturePresenter).put(PushTokensViewModel.class, this.pinPresenter).put(SetupPinViewModel.class, this.userPresenter).put(EnterPinViewModel.class, this.passwordPresenter).put(SplashViewModel.class, this.autoLockPresenter).put(TokenListRootViewModel.class, this.themePresenter).put(AppSecurityViewModel.class, this.sessionPresenter).put(BackupInCloudViewModel.class, this.importPresenter).put(DataTransferViewModel.class, this.exportPresenter).put(AddTokenManuallyViewModel.class, this.addManuallyPresenter).put(JustCreatedTokenViewModel.class, this.searchPresenter).put(BeCarefulViewModel.class, this.carefulPresenter).put(CloudSettingsViewModel.class, this.cardCodePresenter).put(OnboardingSecondStepViewModel.class, this.transferPresenter).put(OnboardingThirdStepViewModel.class, this.lockPresenter).put(BackupPasswordViewModel.class, this.backupPasswordPresenter).put(SearchTokenViewModel.class, this.searchResultPresenter).put(ChangeLanguageViewModel.class, this.profilePresenter).put(ChangeDataSignatureMethodViewModel.class, this.pinEntryPresenter).put(ScreenCaptureAccessViewModel.class, this.aboutPresenter).put(PushNotificationViewModel.class, this.logPresenter).put(ConfirmOperationViewModel.class, this.deletePresenter).put(ChangeAppThemeViewModel.class, this.helpPresenter).build());
    }
}
