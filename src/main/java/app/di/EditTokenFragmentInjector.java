/*
 * Injects an EditTokenFragment with the component's injector map and a view-model factory covering
 * thirty-two view model classes. The constructor reads AppComponent dependency fields once and
 * builds one factory per view model into public fields. Every inject call casts the target, copies
 * the injector map from the component, and wraps the stored factories in a new ImmutableMap keyed
 * by view model class, passed to a new ViewModelFactory. Because component fields are read only
 * during construction, later reassignment of those fields does not reach the factories.
 */
package app.di;

import addtoken.AddTokenManuallyViewModelFactory;
import app.pushtokens.PushTokensViewModel;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import confirmdialog.ConfirmOperationViewModel;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;
import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.folder.edit.EditFolderViewModel;
import app.folder.edit.EditFolderViewModelProvider;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.language.ChangeLanguageViewModel;
import app.language.ChangeLanguageViewModelFactory;
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.pin.setup.SetupPinViewModel;
import app.pin.setup.SetupPinViewModelFactory;
import app.mainscreen.PushTokenViewModel;
import app.mainscreen.PushTokenViewModelFactory;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import app.settings.main.SettingsMainViewModel;
import app.settings.main.SettingsMainViewModelProvider;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import app.tokenedit.EditTokenViewModelFactory;
import token.folder.EditTokenFolderViewModel;
import app.tokens.history.TokenHistoryViewModel;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.confirmoperation.PushNotificationViewModel;
import ui.token.root.TokenListRootViewModel;
import app.tokens.list.BaseTokenListViewModelFactory;
import ui.token.root.TokenListRootViewModel;
import createfolder.CreateFolderViewModelFactory;
import app.di2.AnalyticsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.SettingsFactory;
import app.di2.NetworkClientFactory;
import ui.token.root.TokenListRootViewModelFactory;
import app.di2.ViewModelFactory;

/**
 * Keeps only the component and the factories made from it; inject calls on one instance hand the
 * same factory objects to every fragment.
 */
public final class EditTokenFragmentInjector implements app.injection.AndroidInjector {

    /**
     * Used by each inject call for the injector map; the constructor reads its parameter instead.
     */
    public final AppComponent appComponent;
    public PushTokenViewModelFactory pushTokenViewModelFactory;
    public EditTokenViewModelFactory editTokenViewModelFactory;
    public SwitchingProviderFactory editTokenFolderViewModelFactory;
    /**
     * Put under BaseTokenListViewModel.class in inject; pairing goes by that key, not by the field
     * name.
     */
    public BaseTokenListViewModelFactory tokenListRootViewModelFactory;
    public com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory folderListViewModelFactory;
    /**
     * Put under CreateFolderViewModel.class in inject.
     */
    public CreateFolderViewModelFactory addTokenToFolderViewModelFactory;
    public EditFolderViewModelProvider editFolderViewModelFactory;
    /**
     * Put under AddTokenToFolderViewModel.class in inject.
     */
    public SettingsFactory folderViewModelFactory;
    public SettingsMainViewModelProvider settingsMainViewModelFactory;
    public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;
    /**
     * Put under PushTokensViewModel.class in inject; made by a different static method than the
     * other field of this type.
     */
    public ChangeDataSignatureViewModelFactory algorithmViewModelFactory;
    public SetupPinViewModelFactory setupPinViewModelFactory;
    public EnterPinViewModel_Factory enterPinViewModelFactory;
    public SplashViewModel_Factory splashViewModelFactory;
    /**
     * Put under TokenListRootViewModel.class, apart from the BaseTokenListViewModel.class key
     * served by tokenListRootViewModelFactory.
     */
    public TokenListRootViewModelFactory tokensViewModelFactory;
    public AppSecurityViewModelFactory appSecurityViewModelFactory;
    public BackupInCloudViewModelProvider backupInCloudViewModelFactory;
    public DataTransferViewModelFactory dataTransferViewModelFactory;
    public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;
    public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;
    /**
     * Put under BeCarefulViewModel.class in inject.
     */
    public EditFolderUiProvider beCarefulViewModelFactory;
    public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;
    public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;
    public OnboardingThirdStepViewModel_Factory onboardingThirdStepViewModelFactory;
    public BackupPasswordViewModelFactory backupPasswordViewModelFactory;
    public com.pelrodor.android.ui.search.SearchTokenViewModelFactory searchTokenViewModelFactory;
    public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;
    public ChangeDataSignatureViewModelFactory changeDataSignatureMethodViewModelFactory;
    public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;
    /**
     * Put under PushNotificationViewModel.class in inject.
     */
    public NetworkClientFactory tokenListViewModelFactory;
    /**
     * Put under ConfirmOperationViewModel.class in inject.
     */
    public AnalyticsFactory appSettingsViewModelFactory;
    /**
     * The last value put into the map; put order only sets the iteration order of the
     * ImmutableMap.
     */
    public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

    /**
     * All thirty-two factories are built here, eagerly and once per injector. No step depends on
     * another factory field, so the order of the steps is free, but each argument list must follow
     * its constructor's positional parameters.
     */
    public EditTokenFragmentInjector(AppComponent component) {
        appComponent = component;


        // No other factory here takes signatureProvider.
        pushTokenViewModelFactory = new PushTokenViewModelFactory(component
                .signatureProvider);


        // Order is DAO, storage, folder repository, use-case factory;
        // AddTokenManuallyViewModelFactory below takes the same inputs minus storage.
        editTokenViewModelFactory = new EditTokenViewModelFactory(component
                .tokenDaoProvider, component
                .tokenStorageProvider, component
                .folderRepositoryProvider, component
                .tokenUseCaseFactory);

        // Takes storage before the DAO, unlike EditTokenViewModelFactory above.
        editTokenFolderViewModelFactory = new SwitchingProviderFactory(component
                .tokenStorageProvider, component
                .tokenDaoProvider);

        // applicationHolder comes last here; the settings-main and search factories are its other
        // two users.
        tokenListRootViewModelFactory = BaseTokenListViewModelFactory.create(component
                .tokenDaoProvider, component
                .notificationProvider, component
                .settingsRepositoryProvider, component
                .pushRepositoryProvider, component
                .tokenUseCaseFactory, component
                .applicationHolder);


        folderListViewModelFactory = new com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory(component
                .tokenStorageProvider);


        // Takes two of the three inputs that EditFolderViewModelProvider gets, without the DAO.
        addTokenToFolderViewModelFactory = new CreateFolderViewModelFactory(component
                .tokenStorageProvider, component
                .tokenUseCaseFactory);


        editFolderViewModelFactory = new EditFolderViewModelProvider(component
                .tokenStorageProvider, component
                .tokenDaoProvider, component
                .tokenUseCaseFactory);


        // Mirrors EditFolderViewModelProvider's three arguments in order, yet is a separate
        // factory under a different key.
        folderViewModelFactory = new SettingsFactory(component
                .tokenStorageProvider, component
                .tokenDaoProvider, component
                .tokenUseCaseFactory);



        // Nine positional arguments, with tokenListProvider passed as both the fifth and the
        // seventh. A change to either position needs a check against
        // SettingsMainViewModelProvider.create.
        settingsMainViewModelFactory = SettingsMainViewModelProvider.create(component
                .pushRepositoryProvider, component
                .settingsRepositoryProvider, component
                .tokenDaoProvider, component
                .keyStoreProvider, component
                .tokenListProvider, component
                .syncProvider, component
                .tokenListProvider, component
                .clipboardFactory, component
                .applicationHolder);


        // One of four factories given pushRepositoryProvider.
        tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(component
                .pushRepositoryProvider);


        // Its class is shared with changeDataSignatureMethodViewModelFactory, but it comes from
        // createAlgorithmViewModel with keyStoreProvider, not from createViewModel with
        // settingsRepositoryProvider.
        algorithmViewModelFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component
                .keyStoreProvider);


        // One of five factories built from settingsRepositoryProvider alone, with the language,
        // data-signature-method, screen-capture and theme factories.
        setupPinViewModelFactory = new SetupPinViewModelFactory(component
                .settingsRepositoryProvider);


        // Sole user of timeProvider and cloudServiceProvider; shares backupServiceProvider with
        // AppSecurityViewModelFactory.
        enterPinViewModelFactory = EnterPinViewModel_Factory.create(component
                .settingsRepositoryProvider, component
                .transferProvider, component
                .timeProvider, component
                .cloudServiceProvider, component
                .backupFactory, component
                .backupServiceProvider);


        // Its three inputs are also inputs of EnterPinViewModel_Factory, in the same relative
        // order.
        splashViewModelFactory = new SplashViewModel_Factory(component
                .settingsRepositoryProvider, component
                .transferProvider, component
                .backupFactory);



        // One of three factories given keyStoreProvider, with the settings-main and algorithm
        // factories.
        tokensViewModelFactory = TokenListRootViewModelFactory.create(component
                .tokenDaoProvider, component
                .keyStoreProvider, component
                .tokenStorageProvider, component
                .notificationProvider, component
                .tokenListProvider, component
                .syncProvider);


        appSecurityViewModelFactory = new AppSecurityViewModelFactory(component
                .settingsRepositoryProvider, component
                .backupServiceProvider);


        // Opens with the same five arguments, in the same order, as
        // OnboardingSecondStepViewModel_Factory; the lists split after deviceProvider.
        backupInCloudViewModelFactory = BackupInCloudViewModelProvider.create(component
                .tokenUseCaseFactory, component
                .authProvider, component
                .syncProvider, component
                .settingsRepositoryProvider, component
                .deviceProvider, component
                .tokenDaoProvider, component
                .tokenStorageProvider);


        // securityProvider comes first here and later in the two other factories that take it.
        dataTransferViewModelFactory = DataTransferViewModelFactory.create(component
                .securityProvider, component
                .settingsRepositoryProvider, component
                .tokenDaoProvider, component
                .tokenStorageProvider, component
                .tokenUseCaseFactory);


        // Present in the map this EditTokenFragment receives, as every entry is; the fragment is
        // not limited to its own view model.
        addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(component
                .tokenDaoProvider, component
                .folderRepositoryProvider, component
                .tokenUseCaseFactory);


        // Shares clipboardFactory only with SettingsMainViewModelProvider.
        justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(component
                .tokenDaoProvider, component
                .tokenStorageProvider, component
                .folderRepositoryProvider, component
                .clipboardFactory);


        // securityProvider fifth, then deviceProvider sixth; BackupPasswordViewModelFactory takes
        // them in the opposite order.
        beCarefulViewModelFactory = EditFolderUiProvider.create(component
                .tokenDaoProvider, component
                .notificationProvider, component
                .syncProvider, component
                .tokenListProvider, component
                .securityProvider, component
                .deviceProvider, component
                .tokenUseCaseFactory);


        cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(component
                .authProvider, component
                .settingsRepositoryProvider);


        // Also given transferProvider and backupFactory, like the PIN-entry and splash factories.
        onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.create(component
                .tokenUseCaseFactory, component
                .authProvider, component
                .syncProvider, component
                .settingsRepositoryProvider, component
                .deviceProvider, component
                .transferProvider, component
                .tokenStorageProvider, component
                .backupFactory);



        // Gets transferProvider without backupFactory, unlike the second-step factory above.
        onboardingThirdStepViewModelFactory = new OnboardingThirdStepViewModel_Factory(component
                .tokenDaoProvider, component
                .settingsRepositoryProvider, component
                .transferProvider, component
                .tokenStorageProvider);


        // Takes all seven inputs of BackupInCloudViewModelProvider plus securityProvider,
        // reordered, so neither argument list can be reused for the other.
        backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(component
                .tokenUseCaseFactory, component
                .settingsRepositoryProvider, component
                .syncProvider, component
                .deviceProvider, component
                .tokenStorageProvider, component
                .securityProvider, component
                .authProvider, component
                .tokenDaoProvider);


        // applicationHolder sits fourth here; both other users of it take it last.
        searchTokenViewModelFactory = com.pelrodor.android.ui.search.SearchTokenViewModelFactory.create(component
                .tokenDaoProvider, component
                .notificationProvider, component
                .pushRepositoryProvider, component
                .applicationHolder, component
                .tokenStorageProvider, component
                .tokenUseCaseFactory, component
                .settingsRepositoryProvider);


        changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(component
                .settingsRepositoryProvider);


        // Same class as algorithmViewModelFactory, created through createViewModel and keyed by
        // ChangeDataSignatureMethodViewModel.class.
        changeDataSignatureMethodViewModelFactory = ChangeDataSignatureViewModelFactory.createViewModel(component
                .settingsRepositoryProvider);


        screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(component
                .settingsRepositoryProvider);


        tokenListViewModelFactory = new NetworkClientFactory(component
                .tokenListProvider, component
                .tokenUseCaseFactory);


        // applicationModuleFactory is passed only to this factory.
        appSettingsViewModelFactory = new AnalyticsFactory(component
                .settingsRepositoryProvider, component
                .applicationModuleFactory);


        changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(component
                .settingsRepositoryProvider);
    }

    /**
     * A new ImmutableMap and ViewModelFactory are made on every call, around factory objects
     * reused from the constructor. Guava's build() throws IllegalArgumentException if a key
     * repeats, so each view model class goes in once. Fields without a put never reach the
     * fragment. The thirty-two puts correspond one to one with the thirty-two factory fields.
     */
    @Override
    public final void inject(final Object target) {
        // Other target types throw ClassCastException; a null target survives the cast and throws
        // NullPointerException on the next assignment.
        final EditTokenFragment fragment = (EditTokenFragment) target;
        // Overwritten on every call, so a second injection replaces both members of the fragment.
        fragment.androidInjector = appComponent.injectorMap();
        // Each view model class is mapped to the provider that creates it.
        fragment.viewModelFactory = new ViewModelFactory(ImmutableMap.builder().put(PushTokenViewModel.class, pushTokenViewModelFactory)
                .put(EditTokenViewModel.class, editTokenViewModelFactory).put(EditTokenFolderViewModel.class, editTokenFolderViewModelFactory).put(app.tokens.list.BaseTokenListViewModel.class, tokenListRootViewModelFactory)
                .put(FolderListViewModel.class, folderListViewModelFactory).put(createfolder.CreateFolderViewModel.class, addTokenToFolderViewModelFactory)
                .put(EditFolderViewModel.class, editFolderViewModelFactory).put(AddTokenToFolderViewModel.class, folderViewModelFactory).put(SettingsMainViewModel.class, settingsMainViewModelFactory).put(TokenHistoryViewModel.class, tokenHistoryViewModelFactory)
                .put(PushTokensViewModel.class, algorithmViewModelFactory).put(SetupPinViewModel.class, setupPinViewModelFactory).put(EnterPinViewModel.class, enterPinViewModelFactory).put(SplashViewModel.class, splashViewModelFactory)
                .put(TokenListRootViewModel.class, tokensViewModelFactory).put(AppSecurityViewModel.class, appSecurityViewModelFactory).put(BackupInCloudViewModel.class, backupInCloudViewModelFactory)
                .put(DataTransferViewModel.class, dataTransferViewModelFactory)
                .put(AddTokenManuallyViewModel.class, addTokenManuallyViewModelFactory).put(JustCreatedTokenViewModel.class, justCreatedTokenViewModelFactory)
                .put(BeCarefulViewModel.class, beCarefulViewModelFactory).put(CloudSettingsViewModel.class, cloudSettingsViewModelFactory).put(OnboardingSecondStepViewModel.class, onboardingSecondStepViewModelFactory)
                .put(OnboardingThirdStepViewModel.class, onboardingThirdStepViewModelFactory).put(BackupPasswordViewModel.class, backupPasswordViewModelFactory)
                .put(SearchTokenViewModel.class, searchTokenViewModelFactory).put(ChangeLanguageViewModel.class, changeLanguageViewModelFactory).put(ChangeDataSignatureMethodViewModel.class, changeDataSignatureMethodViewModelFactory)
                .put(ScreenCaptureAccessViewModel.class, screenCaptureAccessViewModelFactory).put(PushNotificationViewModel.class, tokenListViewModelFactory).put(ConfirmOperationViewModel.class, appSettingsViewModelFactory).put(ChangeAppThemeViewModel.class, changeAppThemeViewModelFactory).build());
    }
}
