/*
 * Fills a ChangeLanguageFragment's dependencies. The constructor builds 32 view-model factories
 * once from fields of the AppComponent and keeps each one in a public field. inject then casts the
 * target to ChangeLanguageFragment and sets its userSettingsRepository from the component's
 * settings repository provider. It also gives the fragment a new ViewModelFactory over an
 * immutable map from view-model class to one of those factories. The component's fields are read
 * during construction, so they must be set before this injector is built. The factory fields are
 * read again on every inject call, so replacing one later changes what later targets receive.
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
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

/**
 * Usable only with ChangeLanguageFragment targets, because inject casts whatever it is given. Any
 * other object fails with ClassCastException before any field is written.
 */
public final class ChangeLanguageFragmentInjector implements app.injection.AndroidInjector {
   /**
    * Read in the constructor for every factory's inputs, and again on each inject call to fetch
    * the settings repository.
    */
   public final AppComponent component;

   public PushTokenViewModelFactory pushTokenViewModelFactory;

   public EditTokenViewModelFactory editTokenViewModelFactory;

   /**
    * inject registers this under EditTokenFolderViewModel. It is built from the token storage and
    * token DAO providers.
    */
   public SwitchingProviderFactory switchingProviderFactory;

   /**
    * Holds the BaseTokenListViewModelFactory that inject registers under BaseTokenListViewModel.
    */
   public BaseTokenListViewModelFactory syncScheduler;

   public FolderListViewModelFactory folderListViewModelFactory;

   /**
    * Holds the CreateFolderViewModelFactory that inject registers under CreateFolderViewModel.
    */
   public CreateFolderViewModelFactory searchViewModelFactory;

   public EditFolderViewModelProvider editFolderViewModelProvider;

   /**
    * inject registers this under AddTokenToFolderViewModel.
    */
   public SettingsFactory settingsFactory;

   public SettingsMainViewModelProvider settingsMainViewModelProvider;

   public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;

   /**
    * Built by createAlgorithmViewModel from the key store provider and registered under
    * PushTokensViewModel. A second object of the same type sits in
    * changeDataSignatureMethodFactory.
    */
   public ChangeDataSignatureViewModelFactory changeDataSignatureViewModelFactory;

   public SetupPinViewModelFactory setupPinViewModelFactory;

   public EnterPinViewModel_Factory enterPinViewModelFactory;

   public SplashViewModel_Factory splashViewModelFactory;

   /**
    * Holds the TokenListRootViewModelFactory that inject registers under TokenListRootViewModel.
    */
   public TokenListRootViewModelFactory preferenceStore;

   public AppSecurityViewModelFactory appSecurityViewModelFactory;

   public BackupInCloudViewModelProvider backupInCloudViewModelProvider;

   /**
    * Holds the DataTransferViewModelFactory, registered under DataTransferViewModel.
    */
   public DataTransferViewModelFactory importViewModelFactory;

   public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;

   public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;

   /**
    * Registered under BeCarefulViewModel. EditFolderViewModel maps to editFolderViewModelProvider
    * instead.
    */
   public EditFolderUiProvider editFolderUiProvider;

   public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;

   public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;

   /**
    * Holds the OnboardingThirdStepViewModel_Factory that inject registers under
    * OnboardingThirdStepViewModel.
    */
   public OnboardingThirdStepViewModel_Factory qrScanner;

   public BackupPasswordViewModelFactory backupPasswordViewModelFactory;

   public SearchTokenViewModelFactory searchTokenViewModelFactory;

   public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;

   /**
    * Same type as changeDataSignatureViewModelFactory, but built by createViewModel from the
    * settings repository provider. It is registered under ChangeDataSignatureMethodViewModel.
    */
   public ChangeDataSignatureViewModelFactory changeDataSignatureMethodFactory;

   public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;

   /**
    * inject registers this under PushNotificationViewModel.
    */
   public NetworkClientFactory networkClientFactory;

   /**
    * inject registers this under ConfirmOperationViewModel.
    */
   public AnalyticsFactory analyticsFactory;

   public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

   /**
    * Builds every factory eagerly, so each injector owns its own set. A null component throws
    * NullPointerException at the first field read, which leaves every factory field null.
    */
   public ChangeLanguageFragmentInjector(AppComponent component) {
      // Assigned first so that inject can reach the settings repository provider after
      // construction.
      this.component = component;
      // signatureProvider is read here and nowhere else in this class.
      this.pushTokenViewModelFactory = new PushTokenViewModelFactory(component.signatureProvider);
      this.editTokenViewModelFactory = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
      this.switchingProviderFactory = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
      // The six arguments to the static create method are positional, so their order has to follow
      // create's parameter list.
      this.syncScheduler = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
      this.folderListViewModelFactory = new FolderListViewModelFactory(component.tokenStorageProvider);
      this.searchViewModelFactory = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
      this.editFolderViewModelProvider = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
      this.settingsFactory = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
      // SettingsMainViewModelProvider.create takes nine positional arguments. Reordering them
      // silently passes a value to the wrong parameter whenever the types line up.
      this.settingsMainViewModelProvider = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
      this.tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
      // The static createAlgorithmViewModel takes the key store provider. Compare createViewModel
      // further down, which builds the same type from the settings repository.
      this.changeDataSignatureViewModelFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
      this.setupPinViewModelFactory = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
      // Six inputs. timeProvider and cloudServiceProvider are used by no other factory in this
      // class.
      this.enterPinViewModelFactory = EnterPinViewModel_Factory.create(component.settingsRepositoryProvider, component.transferProvider, component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
      // Shares settings, transfer and backupFactory inputs with the EnterPinViewModel factory, but
      // leaves out the time, cloud service and backup service providers.
      this.splashViewModelFactory = new SplashViewModel_Factory(component.settingsRepositoryProvider, component.transferProvider, component.backupFactory);
      this.preferenceStore = TokenListRootViewModelFactory.create(component.tokenDaoProvider, component.keyStoreProvider, component.tokenStorageProvider, component.notificationProvider, component.tokenListProvider, component.syncProvider);
      this.appSecurityViewModelFactory = new AppSecurityViewModelFactory(component.settingsRepositoryProvider, component.backupServiceProvider);
      this.backupInCloudViewModelProvider = BackupInCloudViewModelProvider.create(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.tokenDaoProvider, component.tokenStorageProvider);
      this.importViewModelFactory = DataTransferViewModelFactory.create(component.securityProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.tokenStorageProvider, component.tokenUseCaseFactory);
      this.addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(component.tokenDaoProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
      this.justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.clipboardFactory);
      this.editFolderUiProvider = EditFolderUiProvider.create(component.tokenDaoProvider, component.notificationProvider, component.syncProvider, component.tokenListProvider, component.securityProvider, component.deviceProvider, component.tokenUseCaseFactory);
      this.cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
      // This factory is obtained through newInstance, not create, and takes eight positional
      // inputs.
      this.onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.newInstance(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.transferProvider, component.tokenStorageProvider, component.backupFactory);
      this.qrScanner = new OnboardingThirdStepViewModel_Factory(component.tokenDaoProvider, component.settingsRepositoryProvider, component.transferProvider, component.tokenStorageProvider);
      // Eight positional inputs, with tokenUseCaseFactory first and tokenDaoProvider last.
      this.backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(component.tokenUseCaseFactory, component.settingsRepositoryProvider, component.syncProvider, component.deviceProvider, component.tokenStorageProvider, component.securityProvider, component.authProvider, component.tokenDaoProvider);
      this.searchTokenViewModelFactory = SearchTokenViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.pushRepositoryProvider, component.applicationHolder, component.tokenStorageProvider, component.tokenUseCaseFactory, component.settingsRepositoryProvider);
      this.changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
      // Second ChangeDataSignatureViewModelFactory, made from the settings repository provider
      // alone.
      this.changeDataSignatureMethodFactory = ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
      this.screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
      this.networkClientFactory = new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
      // applicationModuleFactory is passed only to this factory.
      this.analyticsFactory = new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
      this.changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
   }

   /**
    * Can run any number of times. Each call fetches the settings repository again and builds a new
    * map and ViewModelFactory, while the 32 factory objects are shared by every call.
    */
   @Override
   public void inject(Object target) {
      // A null target passes the cast and then fails with NullPointerException on the next field
      // write.
      ChangeLanguageFragment fragment = (ChangeLanguageFragment) target;
      // Written before the map is built, so if building the map throws, the fragment keeps this
      // repository but gets no view-model factory.
      fragment.userSettingsRepository = component.settingsRepositoryProvider.get();
      // ImmutableMap.builder throws NullPointerException on a null value, and build throws
      // IllegalArgumentException on a repeated key. Every field therefore has to be set, and each
      // of the 32 view-model classes may appear only once. To add a view model, declare a field,
      // build it in the constructor and put it here under a class not already listed.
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
