/*
 * Fills a SetupPinFragment's dependencies. The constructor turns the AppComponent's fields into 32
 * view-model factories held in public fields. inject casts the target to SetupPinFragment, sets
 * its userSettingsRepository from the component's settings repository provider, and installs a new
 * ViewModelFactory over an immutable class-to-factory map. Factories are created once per injector
 * and shared by every inject call. inject reads the fields each time, so reassigning one affects
 * later targets only.
 */
package app.di;

import p7.ChangeDataSignatureMethodViewModel;
import p7.ChangeDataSignatureViewModelFactory;
import app.di2.AnalyticsFactory;
import app.di2.NetworkClientFactory;
import ui.token.root.TokenListRootViewModelFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import app.di2.ViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.entry.SplashViewModel;
import app.entry.SplashViewModel_Factory;
import app.backup2.BackupInCloudViewModel;
import app.backup2.BackupInCloudViewModelProvider;
import app.backuppassword.BackupPasswordViewModelFactory;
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
import createfolder.CreateFolderViewModel;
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
import addtoken.AddTokenManuallyViewModelFactory;
import cloudsync.CloudSettingsViewModel;
import cloudsync.CloudSettingsViewModelFactory;
import confirmdialog.ConfirmOperationViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import pinentry.EnterPinViewModel;
import pinentry.EnterPinViewModel_Factory;
import app.confirmoperation.PushNotificationViewModel;
import settings.security.AppSecurityViewModel;
import settings.security.AppSecurityViewModelFactory;
import settings.theme.ChangeAppThemeViewModel;
import settings.theme.ChangeAppThemeViewModel_Factory;
import token.folder.EditTokenFolderViewModel;
import ui.token.root.TokenListRootViewModel;
import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.pin.setup.SetupPinFragment;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

/**
 * Accepts only SetupPinFragment targets. inject's cast throws ClassCastException for anything else
 * before any field is written.
 */
public final class SetupPinFragmentInjector implements app.injection.AndroidInjector {
   /**
    * Supplies every factory input in the constructor and the settings repository provider on each
    * inject call.
    */
   public final AppComponent component;

   public PushTokenViewModelFactory pushTokenViewModelFactory;

   public EditTokenViewModelFactory editTokenViewModelFactory;

   /**
    * inject puts this under EditTokenFolderViewModel. It is built from the token storage and token
    * DAO providers.
    */
   public SwitchingProviderFactory switchingProviderFactory;

   /**
    * Holds the BaseTokenListViewModelFactory that inject puts under BaseTokenListViewModel.
    */
   public BaseTokenListViewModelFactory syncScheduler;

   public FolderListViewModelFactory folderListViewModelFactory;

   /**
    * Holds the CreateFolderViewModelFactory that inject puts under CreateFolderViewModel.
    */
   public CreateFolderViewModelFactory searchViewModelFactory;

   public EditFolderViewModelProvider editFolderViewModelProvider;

   /**
    * inject puts this under AddTokenToFolderViewModel.
    */
   public SettingsFactory settingsFactory;

   public SettingsMainViewModelProvider settingsMainViewModelProvider;

   public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;

   /**
    * Made by createAlgorithmViewModel from the key store provider and put under
    * PushTokensViewModel. changeDataSignatureMethodFactory is a second object of this type.
    */
   public ChangeDataSignatureViewModelFactory changeDataSignatureViewModelFactory;

   public SetupPinViewModelFactory setupPinViewModelFactory;

   public EnterPinViewModel_Factory enterPinViewModelFactory;

   public SplashViewModel_Factory splashViewModelFactory;

   /**
    * Holds the TokenListRootViewModelFactory put under TokenListRootViewModel.
    */
   public TokenListRootViewModelFactory preferenceStore;

   public AppSecurityViewModelFactory appSecurityViewModelFactory;

   public BackupInCloudViewModelProvider backupInCloudViewModelProvider;

   /**
    * Holds the DataTransferViewModelFactory put under DataTransferViewModel.
    */
   public DataTransferViewModelFactory importViewModelFactory;

   public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;

   public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;

   /**
    * Put under BeCarefulViewModel. EditFolderViewModel is served by editFolderViewModelProvider
    * instead.
    */
   public EditFolderUiProvider editFolderUiProvider;

   public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;

   public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;

   /**
    * Holds the OnboardingThirdStepViewModel_Factory put under OnboardingThirdStepViewModel.
    */
   public OnboardingThirdStepViewModel_Factory qrScanner;

   public BackupPasswordViewModelFactory backupPasswordViewModelFactory;

   public SearchTokenViewModelFactory searchTokenViewModelFactory;

   public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;

   /**
    * Made by createViewModel from the settings repository provider and put under
    * ChangeDataSignatureMethodViewModel.
    */
   public ChangeDataSignatureViewModelFactory changeDataSignatureMethodFactory;

   public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;

   /**
    * inject puts this under PushNotificationViewModel.
    */
   public NetworkClientFactory networkClientFactory;

   /**
    * inject puts this under ConfirmOperationViewModel.
    */
   public AnalyticsFactory analyticsFactory;

   public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

   /**
    * Every factory is built here, up front. A null component throws NullPointerException on the
    * first field read, leaving all factory fields null.
    */
   public SetupPinFragmentInjector(AppComponent component) {
      // Assigned ahead of the factories so that inject can still reach the settings repository
      // provider afterwards.
      this.component = component;
      // signatureProvider is used here and nowhere else in this class.
      this.pushTokenViewModelFactory = new PushTokenViewModelFactory(component.signatureProvider);
      this.editTokenViewModelFactory = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
      this.switchingProviderFactory = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
      // create takes six arguments by position, so their order must track its parameter list.
      this.syncScheduler = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
      this.folderListViewModelFactory = new FolderListViewModelFactory(component.tokenStorageProvider);
      this.searchViewModelFactory = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
      this.editFolderViewModelProvider = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
      this.settingsFactory = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
      // Nine positional arguments to SettingsMainViewModelProvider.create. Their order must follow
      // its signature exactly.
      this.settingsMainViewModelProvider = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
      this.tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
      // Uses the key store provider. The createViewModel call further down builds the same type
      // from the settings repository provider.
      this.changeDataSignatureViewModelFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
      this.setupPinViewModelFactory = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
      // Six inputs, and the only place timeProvider and cloudServiceProvider are passed in this
      // class.
      this.enterPinViewModelFactory = EnterPinViewModel_Factory.create(component.settingsRepositoryProvider, component.transferProvider, component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
      // Needs only settings, transfer and backupFactory, three of the six inputs the
      // EnterPinViewModel factory takes.
      this.splashViewModelFactory = new SplashViewModel_Factory(component.settingsRepositoryProvider, component.transferProvider, component.backupFactory);
      this.preferenceStore = TokenListRootViewModelFactory.create(component.tokenDaoProvider, component.keyStoreProvider, component.tokenStorageProvider, component.notificationProvider, component.tokenListProvider, component.syncProvider);
      this.appSecurityViewModelFactory = new AppSecurityViewModelFactory(component.settingsRepositoryProvider, component.backupServiceProvider);
      this.backupInCloudViewModelProvider = BackupInCloudViewModelProvider.create(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.tokenDaoProvider, component.tokenStorageProvider);
      this.importViewModelFactory = DataTransferViewModelFactory.create(component.securityProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.tokenStorageProvider, component.tokenUseCaseFactory);
      this.addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(component.tokenDaoProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
      this.justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.clipboardFactory);
      this.editFolderUiProvider = EditFolderUiProvider.create(component.tokenDaoProvider, component.notificationProvider, component.syncProvider, component.tokenListProvider, component.securityProvider, component.deviceProvider, component.tokenUseCaseFactory);
      this.cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
      // Uses newInstance instead of create, with eight inputs in positional order.
      this.onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.newInstance(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.transferProvider, component.tokenStorageProvider, component.backupFactory);
      this.qrScanner = new OnboardingThirdStepViewModel_Factory(component.tokenDaoProvider, component.settingsRepositoryProvider, component.transferProvider, component.tokenStorageProvider);
      // Eight positional inputs, from tokenUseCaseFactory first to tokenDaoProvider last.
      this.backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(component.tokenUseCaseFactory, component.settingsRepositoryProvider, component.syncProvider, component.deviceProvider, component.tokenStorageProvider, component.securityProvider, component.authProvider, component.tokenDaoProvider);
      this.searchTokenViewModelFactory = SearchTokenViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.pushRepositoryProvider, component.applicationHolder, component.tokenStorageProvider, component.tokenUseCaseFactory, component.settingsRepositoryProvider);
      this.changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
      // The second ChangeDataSignatureViewModelFactory, taking only the settings repository
      // provider.
      this.changeDataSignatureMethodFactory = ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
      this.screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
      this.networkClientFactory = new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
      // The sole consumer of applicationModuleFactory in this class.
      this.analyticsFactory = new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
      this.changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
   }

   /**
    * Safe to call repeatedly. Each call gets the settings repository again and wraps the same
    * factory objects in a new map and ViewModelFactory.
    */
   @Override
   public void inject(Object target) {
      // A null target survives the cast and then throws NullPointerException on the following
      // field write.
      SetupPinFragment fragment = (SetupPinFragment) target;
      // Written first, so if building the map below throws, the fragment has this repository but
      // no new view-model factory.
      fragment.userSettingsRepository = component.settingsRepositoryProvider.get();
      // The builder throws NullPointerException for a null value, and build throws for a repeated
      // key. Each of the 32 classes therefore appears once, and every field must be set. Adding a
      // view model means a new field, a constructor line and one put under a class not yet listed.
      fragment.viewModelFactory = new ViewModelFactory(
         ImmutableMap.builder()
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
            .put(PushTokensViewModel.class, changeDataSignatureViewModelFactory)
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
            .put(ChangeDataSignatureMethodViewModel.class, changeDataSignatureMethodFactory)
            .put(ScreenCaptureAccessViewModel.class, screenCaptureAccessViewModelFactory)
            .put(PushNotificationViewModel.class, networkClientFactory)
            .put(ConfirmOperationViewModel.class, analyticsFactory)
            .put(ChangeAppThemeViewModel.class, changeAppThemeViewModelFactory)
            .build());
   }
}
