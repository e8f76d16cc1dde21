/*
 * Fills a ConfirmOperationFragment's dependencies.
 * ConfirmOperationFragmentSubcomponentFactory.create makes a new instance on each call, and each
 * instance's constructor builds 32 view-model factories from the AppComponent's fields. inject
 * casts its target, sets userSettingsRepository from the component's settings repository provider,
 * and installs a new ViewModelFactory over an immutable map from view-model class to factory. The
 * factories are built once per injector and shared by every inject call on it. The component's
 * fields must be populated before construction, because they are read only at that point.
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
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.search.SearchTokenViewModel;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

/**
 * Implements AndroidInjector for ConfirmOperationFragment alone. The cast in inject rejects any
 * other target with ClassCastException.
 */
public final class ConfirmOperationFragmentInjector implements app.injection.AndroidInjector {
   /**
    * The constructor reads it for every factory input, and inject reads it again for the settings
    * repository provider.
    */
   public final AppComponent component;

   public PushTokenViewModelFactory pushTokenViewModelFactory;

   public EditTokenViewModelFactory editTokenViewModelFactory;

   /**
    * Registered under EditTokenFolderViewModel and built from the token storage and token DAO
    * providers.
    */
   public SwitchingProviderFactory switchingProviderFactory;

   /**
    * Holds the BaseTokenListViewModelFactory, which inject maps from BaseTokenListViewModel.
    */
   public BaseTokenListViewModelFactory syncScheduler;

   public FolderListViewModelFactory folderListViewModelFactory;

   /**
    * Holds the CreateFolderViewModelFactory, which inject maps from CreateFolderViewModel.
    */
   public CreateFolderViewModelFactory searchViewModelFactory;

   public EditFolderViewModelProvider editFolderViewModelProvider;

   /**
    * Mapped from AddTokenToFolderViewModel in inject.
    */
   public SettingsFactory settingsFactory;

   public SettingsMainViewModelProvider settingsMainViewModelProvider;

   public TokenHistoryViewModelFactory tokenHistoryViewModelFactory;

   /**
    * Comes from createAlgorithmViewModel with the key store provider and is mapped from
    * PushTokensViewModel. changeDataSignatureMethodFactory holds a second object of this type.
    */
   public ChangeDataSignatureViewModelFactory changeDataSignatureViewModelFactory;

   public SetupPinViewModelFactory setupPinViewModelFactory;

   public EnterPinViewModel_Factory enterPinViewModelFactory;

   public SplashViewModel_Factory splashViewModelFactory;

   /**
    * Holds the TokenListRootViewModelFactory, mapped from TokenListRootViewModel.
    */
   public TokenListRootViewModelFactory preferenceStore;

   public AppSecurityViewModelFactory appSecurityViewModelFactory;

   public BackupInCloudViewModelProvider backupInCloudViewModelProvider;

   /**
    * Holds the DataTransferViewModelFactory, mapped from DataTransferViewModel.
    */
   public DataTransferViewModelFactory importViewModelFactory;

   public AddTokenManuallyViewModelFactory addTokenManuallyViewModelFactory;

   public JustCreatedTokenViewModelFactory justCreatedTokenViewModelFactory;

   /**
    * Mapped from BeCarefulViewModel. The EditFolderViewModel key uses editFolderViewModelProvider
    * instead.
    */
   public EditFolderUiProvider editFolderUiProvider;

   public CloudSettingsViewModelFactory cloudSettingsViewModelFactory;

   public OnboardingSecondStepViewModel_Factory onboardingSecondStepViewModelFactory;

   /**
    * Holds the OnboardingThirdStepViewModel_Factory, mapped from OnboardingThirdStepViewModel.
    */
   public OnboardingThirdStepViewModel_Factory qrScanner;

   public BackupPasswordViewModelFactory backupPasswordViewModelFactory;

   public SearchTokenViewModelFactory searchTokenViewModelFactory;

   public ChangeLanguageViewModelFactory changeLanguageViewModelFactory;

   /**
    * Built by createViewModel from the settings repository provider and mapped from
    * ChangeDataSignatureMethodViewModel, unlike the key-store-based object of the same type above.
    */
   public ChangeDataSignatureViewModelFactory changeDataSignatureMethodFactory;

   public ScreenCaptureAccessViewModelFactory screenCaptureAccessViewModelFactory;

   /**
    * Mapped from PushNotificationViewModel in inject.
    */
   public NetworkClientFactory networkClientFactory;

   /**
    * Mapped from ConfirmOperationViewModel, the key this fragment's own view model would be looked
    * up by.
    */
   public AnalyticsFactory analyticsFactory;

   public ChangeAppThemeViewModel_Factory changeAppThemeViewModelFactory;

   /**
    * Builds all factories eagerly. With a null component, the first field read throws
    * NullPointerException before any factory field is assigned.
    */
   public ConfirmOperationFragmentInjector(AppComponent component) {
      // Stored before the factories so that inject can fetch the settings repository from it
      // later.
      this.component = component;
      // The only use of signatureProvider in this class.
      this.pushTokenViewModelFactory = new PushTokenViewModelFactory(component.signatureProvider);
      this.editTokenViewModelFactory = new EditTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
      this.switchingProviderFactory = new SwitchingProviderFactory(component.tokenStorageProvider, component.tokenDaoProvider);
      // The create method takes six positional arguments, so their order must match its
      // parameters.
      this.syncScheduler = BaseTokenListViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.settingsRepositoryProvider, component.pushRepositoryProvider, component.tokenUseCaseFactory, component.applicationHolder);
      this.folderListViewModelFactory = new FolderListViewModelFactory(component.tokenStorageProvider);
      this.searchViewModelFactory = new CreateFolderViewModelFactory(component.tokenStorageProvider, component.tokenUseCaseFactory);
      this.editFolderViewModelProvider = new EditFolderViewModelProvider(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
      this.settingsFactory = new SettingsFactory(component.tokenStorageProvider, component.tokenDaoProvider, component.tokenUseCaseFactory);
      // Nine arguments passed by position to SettingsMainViewModelProvider.create. Swapping two of
      // the same type would compile without error.
      this.settingsMainViewModelProvider = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.keyStoreProvider, component.tokenListProvider, component.syncProvider, component.tokenListProvider, component.clipboardFactory, component.applicationHolder);
      this.tokenHistoryViewModelFactory = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
      // createAlgorithmViewModel is fed the key store provider, while createViewModel below uses
      // the settings repository provider for the same factory type.
      this.changeDataSignatureViewModelFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
      this.setupPinViewModelFactory = new SetupPinViewModelFactory(component.settingsRepositoryProvider);
      // Takes six inputs, including timeProvider and cloudServiceProvider, which no other factory
      // here uses.
      this.enterPinViewModelFactory = EnterPinViewModel_Factory.create(component.settingsRepositoryProvider, component.transferProvider, component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
      // Takes settings, transfer and backupFactory, a subset of the EnterPinViewModel factory's
      // inputs.
      this.splashViewModelFactory = new SplashViewModel_Factory(component.settingsRepositoryProvider, component.transferProvider, component.backupFactory);
      this.preferenceStore = TokenListRootViewModelFactory.create(component.tokenDaoProvider, component.keyStoreProvider, component.tokenStorageProvider, component.notificationProvider, component.tokenListProvider, component.syncProvider);
      this.appSecurityViewModelFactory = new AppSecurityViewModelFactory(component.settingsRepositoryProvider, component.backupServiceProvider);
      this.backupInCloudViewModelProvider = BackupInCloudViewModelProvider.create(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.tokenDaoProvider, component.tokenStorageProvider);
      this.importViewModelFactory = DataTransferViewModelFactory.create(component.securityProvider, component.settingsRepositoryProvider, component.tokenDaoProvider, component.tokenStorageProvider, component.tokenUseCaseFactory);
      this.addTokenManuallyViewModelFactory = new AddTokenManuallyViewModelFactory(component.tokenDaoProvider, component.folderRepositoryProvider, component.tokenUseCaseFactory);
      this.justCreatedTokenViewModelFactory = new JustCreatedTokenViewModelFactory(component.tokenDaoProvider, component.tokenStorageProvider, component.folderRepositoryProvider, component.clipboardFactory);
      this.editFolderUiProvider = EditFolderUiProvider.create(component.tokenDaoProvider, component.notificationProvider, component.syncProvider, component.tokenListProvider, component.securityProvider, component.deviceProvider, component.tokenUseCaseFactory);
      this.cloudSettingsViewModelFactory = new CloudSettingsViewModelFactory(component.authProvider, component.settingsRepositoryProvider);
      // Obtained through newInstance rather than create, with eight positional inputs.
      this.onboardingSecondStepViewModelFactory = OnboardingSecondStepViewModel_Factory.newInstance(component.tokenUseCaseFactory, component.authProvider, component.syncProvider, component.settingsRepositoryProvider, component.deviceProvider, component.transferProvider, component.tokenStorageProvider, component.backupFactory);
      this.qrScanner = new OnboardingThirdStepViewModel_Factory(component.tokenDaoProvider, component.settingsRepositoryProvider, component.transferProvider, component.tokenStorageProvider);
      // Eight positional inputs, running from tokenUseCaseFactory to tokenDaoProvider.
      this.backupPasswordViewModelFactory = BackupPasswordViewModelFactory.create(component.tokenUseCaseFactory, component.settingsRepositoryProvider, component.syncProvider, component.deviceProvider, component.tokenStorageProvider, component.securityProvider, component.authProvider, component.tokenDaoProvider);
      this.searchTokenViewModelFactory = SearchTokenViewModelFactory.create(component.tokenDaoProvider, component.notificationProvider, component.pushRepositoryProvider, component.applicationHolder, component.tokenStorageProvider, component.tokenUseCaseFactory, component.settingsRepositoryProvider);
      this.changeLanguageViewModelFactory = new ChangeLanguageViewModelFactory(component.settingsRepositoryProvider);
      // The second ChangeDataSignatureViewModelFactory, built from the settings repository
      // provider alone.
      this.changeDataSignatureMethodFactory = ChangeDataSignatureViewModelFactory.createViewModel(component.settingsRepositoryProvider);
      this.screenCaptureAccessViewModelFactory = new ScreenCaptureAccessViewModelFactory(component.settingsRepositoryProvider);
      this.networkClientFactory = new NetworkClientFactory(component.tokenListProvider, component.tokenUseCaseFactory);
      // applicationModuleFactory is passed to this factory and to no other.
      this.analyticsFactory = new AnalyticsFactory(component.settingsRepositoryProvider, component.applicationModuleFactory);
      this.changeAppThemeViewModelFactory = new ChangeAppThemeViewModel_Factory(component.settingsRepositoryProvider);
   }

   /**
    * May be called repeatedly. Each call fetches the settings repository again and wraps the
    * shared factory objects in a new map and ViewModelFactory.
    */
   @Override
   public void inject(Object target) {
      // A null target passes this cast and then throws NullPointerException at the field write
      // below.
      ConfirmOperationFragment fragment = (ConfirmOperationFragment) target;
      // Set before the map is built, so a failure while building the map leaves this field set but
      // viewModelFactory unchanged.
      fragment.userSettingsRepository = component.settingsRepositoryProvider.get();
      // The Guava builder rejects null values, and build fails on a duplicate key, so all 32
      // classes are distinct and each factory field must be non-null. A new view model needs a
      // field, a constructor line and one put here under an unused class.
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
