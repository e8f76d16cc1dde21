/*
 * Supplies a DataTransferFragment with its dependencies. The constructor builds one view model
 * factory per view model type from AppComponent's shared providers. inject() then sets the
 * fragment's androidInjector and a ViewModelFactory keyed by view model class. The constructor
 * reads component fields directly, so the component must have finished its own constructor, or
 * null providers would be captured. The per-type factories are built once per injector and reused
 * by every inject call; the map and the ViewModelFactory around them are built anew each time.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.ui.search.SearchTokenViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModelFactory;

import addtoken.AddTokenManuallyViewModelFactory;
import settings.security.AppSecurityViewModelFactory;
import settings.theme.ChangeAppThemeViewModel_Factory;
import app.backuppassword.BackupPasswordViewModelFactory;
import app.di.editfolder.EditFolderUiProvider;
import app.backup2.BackupInCloudViewModelProvider;
import cloudsync.CloudSettingsViewModelFactory;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModelFactory;
import p7.ChangeDataSignatureViewModelFactory;
import app.folder.edit.EditFolderViewModelProvider;
import app.tokens.history.TokenHistoryViewModelFactory;
import app.tokenadd.justcreated.JustCreatedTokenViewModelFactory;
import app.language.ChangeLanguageViewModelFactory;
import app.mainscreen.PushTokenViewModelFactory;
import app.di2.AnalyticsFactory;
import app.di2.NetworkClientFactory;
import modules.PushRegistrationFactory;
import createfolder.CreateFolderViewModelFactory;
import app.di2.SettingsFactory;
import app.di2.SwitchingProviderFactory;
import modules.TokenUseCaseFactory;
import app.di2.ViewModelFactory;
import app.onboarding.OnboardingSecondStepViewModel_Factory;
import app.onboarding.thirdstep.OnboardingThirdStepViewModel_Factory;
import pinentry.EnterPinViewModel_Factory;
import app.pin.setup.SetupPinViewModelFactory;
import app.pushtoken2.UpdatePushTokenUseCaseFactory;
import app.screencapture.ScreenCaptureAccessViewModelFactory;
import app.settings.main.SettingsMainViewModelProvider;
import app.entry.SplashViewModel_Factory;
import app.tokenedit.EditTokenViewModelFactory;
import app.tokens.list.BaseTokenListViewModelFactory;

/**
 * Several fields share a factory type but feed different view models, for example the two
 * ChangeDataSignatureViewModelFactory fields. Which view model each field builds is set only by
 * its key in inject.
 */
public final class DataTransferFragmentInjector implements app.injection.AndroidInjector {
   
   /**
    * Source of every provider used in the constructor; inject also uses it to build the fragment's
    * dispatching injector.
    */
   public final AppComponent component;
   
   public PushTokenViewModelFactory folderHelperFactory;
   
   public EditTokenViewModelFactory dataSignatureFactory;
   
   public SwitchingProviderFactory settingsRouterFactory;
   
   public BaseTokenListViewModelFactory backupHandlerFactory;
   
   public FolderListViewModelFactory folderListFactory;
   
   public CreateFolderViewModelFactory tokenUseCaseProvider;
   
   public EditFolderViewModelProvider tokenFolderFactory;
   
   public SettingsFactory tokenRouterFactory;
   
   public SettingsMainViewModelProvider tokenStateFactory;
   
   public TokenHistoryViewModelFactory searchFactory;
   
   /**
    * Built by createAlgorithmViewModel from the key store provider and registered in inject for
    * PushTokensViewModel.
    */
   public ChangeDataSignatureViewModelFactory pinFactory;
   
   public SetupPinViewModelFactory cloudFactory;
   
   public EnterPinViewModel_Factory transferFactory;
   
   public SplashViewModel_Factory backupFileFactory;
   
   public ui.token.root.TokenListRootViewModelFactory pushFactory;
   
   public AppSecurityViewModelFactory securityFactory;
   
   public BackupInCloudViewModelProvider themeFactory;
   
   public DataTransferViewModelFactory dataTransferViewFactory;
   
   public AddTokenManuallyViewModelFactory manualTokenFactory;
   
   public JustCreatedTokenViewModelFactory historyFactory;
   
   public EditFolderUiProvider careFactory;
   
   public CloudSettingsViewModelFactory cryptoFactory;
   
   public OnboardingSecondStepViewModel_Factory capturePolicyFactory;
   
   public OnboardingThirdStepViewModel_Factory passwordFactory;
   
   public BackupPasswordViewModelFactory languageFactory;
   
   public SearchTokenViewModelFactory searchScreenFactory;
   
   public ChangeLanguageViewModelFactory tokenSearchFactory;
   
   /**
    * Built by createViewModel from the settings provider and registered in inject for
    * ChangeDataSignatureMethodViewModel.
    */
   public ChangeDataSignatureViewModelFactory pinSetupFactory;
   
   public ScreenCaptureAccessViewModelFactory accessFactory;
   
   public NetworkClientFactory gateFactory;
   
   public AnalyticsFactory routeFactory;
   
   public ChangeAppThemeViewModel_Factory appThemeFactory;
   
   /**
    * The locals copy component fields once and are raw Provider types, so no generic type checking
    * applies to the arguments passed below.
    */
   public DataTransferFragmentInjector(AppComponent component) {
      this.component = component;
      UpdatePushTokenUseCaseFactory signatureProvider = component.signatureProvider;
      this.folderHelperFactory = new PushTokenViewModelFactory(signatureProvider);
      javax.inject.Provider tokenDaoProvider = component.tokenDaoProvider;
      javax.inject.Provider tokenStorageProvider = component.tokenStorageProvider;
      javax.inject.Provider folderRepositoryProvider = component.folderRepositoryProvider;
      TokenUseCaseFactory tokenUseCaseFactory = component.tokenUseCaseFactory;
      this.dataSignatureFactory = new EditTokenViewModelFactory(tokenDaoProvider, tokenStorageProvider, folderRepositoryProvider, tokenUseCaseFactory);
      // Takes the profile and DAO providers here, unlike the module-based construction in
      // AppComponent. The result is registered for EditTokenFolderViewModel.
      this.settingsRouterFactory = new SwitchingProviderFactory(tokenStorageProvider, tokenDaoProvider);
      // Together with the search factory, this is one of the few factories here that receive the
      // application holder directly.
      this.backupHandlerFactory = BaseTokenListViewModelFactory.create(tokenDaoProvider, component.notificationProvider, 
            component.settingsRepositoryProvider, component.pushRepositoryProvider, tokenUseCaseFactory, component.applicationHolder);
      this.folderListFactory = new FolderListViewModelFactory(tokenStorageProvider);
      this.tokenUseCaseProvider = new CreateFolderViewModelFactory(tokenStorageProvider, tokenUseCaseFactory);
      this.tokenFolderFactory = new EditFolderViewModelProvider(tokenStorageProvider, tokenDaoProvider, tokenUseCaseFactory);
      this.tokenRouterFactory = new SettingsFactory(tokenStorageProvider, tokenDaoProvider, tokenUseCaseFactory);
      // The push registration provider local, reused by several factories below.
      javax.inject.Provider tokenListProvider = component.tokenListProvider;
      // Combines the push, settings, DAO, key store, push registration and sync providers with the
      // unwrapped clipboard factory and the application.
      this.tokenStateFactory = SettingsMainViewModelProvider.create(component.pushRepositoryProvider, 
            component.settingsRepositoryProvider, tokenDaoProvider, component.keyStoreProvider, tokenListProvider, 
            component.syncProvider, tokenListProvider, component.clipboardFactory, component.applicationHolder);
      this.searchFactory = new TokenHistoryViewModelFactory(component.pushRepositoryProvider);
      this.pinFactory = ChangeDataSignatureViewModelFactory.createAlgorithmViewModel(component.keyStoreProvider);
      // From here on, the settings provider is taken through this local rather than read from the
      // component each time.
      javax.inject.Provider settingsRepositoryProvider = component.settingsRepositoryProvider;
      this.cloudFactory = new SetupPinViewModelFactory(settingsRepositoryProvider);
      // Receives both the DoubleCheck-wrapped quit-by-shake service provider and the unwrapped
      // QuitByShakeFactory from the component.
      this.transferFactory = EnterPinViewModel_Factory.create(settingsRepositoryProvider, component.transferProvider, 
            component.timeProvider, component.cloudServiceProvider, component.backupFactory, component.backupServiceProvider);
      this.backupFileFactory = new SplashViewModel_Factory(settingsRepositoryProvider, component.transferProvider, component.backupFactory);
      this.pushFactory = ui.token.root.TokenListRootViewModelFactory.create(tokenDaoProvider, component.keyStoreProvider, tokenStorageProvider, 
            component.notificationProvider, tokenListProvider, component.syncProvider);
      this.securityFactory = new AppSecurityViewModelFactory(settingsRepositoryProvider, component.backupServiceProvider);
      // Needs authProvider, syncProvider and deviceProvider, which AppComponent assigns in the
      // last steps of its constructor.
      this.themeFactory = BackupInCloudViewModelProvider.create(tokenUseCaseFactory, component.authProvider, component.syncProvider, 
            settingsRepositoryProvider, component.deviceProvider, tokenDaoProvider, tokenStorageProvider);
      this.dataTransferViewFactory = DataTransferViewModelFactory.create(component.securityProvider, settingsRepositoryProvider, 
            tokenDaoProvider, tokenStorageProvider, tokenUseCaseFactory);
      this.manualTokenFactory = new AddTokenManuallyViewModelFactory(tokenDaoProvider, folderRepositoryProvider, tokenUseCaseFactory);
      this.historyFactory = new JustCreatedTokenViewModelFactory(tokenDaoProvider, tokenStorageProvider, folderRepositoryProvider, component.clipboardFactory);
      this.careFactory = EditFolderUiProvider.create(tokenDaoProvider, component.notificationProvider, component.syncProvider, 
            tokenListProvider, component.securityProvider, component.deviceProvider, tokenUseCaseFactory);
      this.cryptoFactory = new CloudSettingsViewModelFactory(component.authProvider, settingsRepositoryProvider);
      // newInstance takes eight inputs, including the transfer provider and the quit-by-shake
      // factory.
      this.capturePolicyFactory = OnboardingSecondStepViewModel_Factory.newInstance(tokenUseCaseFactory, component.authProvider, 
            component.syncProvider, settingsRepositoryProvider, component.deviceProvider, component.transferProvider, 
            tokenStorageProvider, component.backupFactory);
      this.passwordFactory = new OnboardingThirdStepViewModel_Factory(tokenDaoProvider, settingsRepositoryProvider, component.transferProvider, tokenStorageProvider);
      this.languageFactory = BackupPasswordViewModelFactory.create(tokenUseCaseFactory, settingsRepositoryProvider, component.syncProvider, 
            component.deviceProvider, tokenStorageProvider, component.securityProvider, component.authProvider, tokenDaoProvider);
      this.searchScreenFactory = SearchTokenViewModelFactory.create(tokenDaoProvider, component.notificationProvider, 
            component.pushRepositoryProvider, component.applicationHolder, tokenStorageProvider, tokenUseCaseFactory, settingsRepositoryProvider);
      this.tokenSearchFactory = new ChangeLanguageViewModelFactory(settingsRepositoryProvider);
      this.pinSetupFactory = ChangeDataSignatureViewModelFactory.createViewModel(settingsRepositoryProvider);
      this.accessFactory = new ScreenCaptureAccessViewModelFactory(settingsRepositoryProvider);
      // This two-argument construction is registered for PushNotificationViewModel.
      this.gateFactory = new NetworkClientFactory(tokenListProvider, tokenUseCaseFactory);
      // Uses the component's unwrapped application service factory and is registered for
      // ConfirmOperationViewModel.
      this.routeFactory = new AnalyticsFactory(settingsRepositoryProvider, component.applicationModuleFactory);
      this.appThemeFactory = new ChangeAppThemeViewModel_Factory(settingsRepositoryProvider);
   }
   
   @Override
   public final void inject(Object instance) {
      // Any instance other than a DataTransferFragment fails this cast.
      DataTransferFragment fragment = (DataTransferFragment)instance;
      // A new dispatcher from the component on each inject, backed by the same shared providers.
      fragment.androidInjector = this.component.injectorMap();
      // View model factories keyed by view model class.
      ViewModelFactory viewModelFactory = new ViewModelFactory(
            ImmutableMap.builder()
               .put(app.mainscreen.PushTokenViewModel.class, this.folderHelperFactory)
                        .put(com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel.class, this.dataSignatureFactory).put(token.folder.EditTokenFolderViewModel.class, this.settingsRouterFactory)
                        .put(app.tokens.list.BaseTokenListViewModel.class, this.backupHandlerFactory).put(com.pelrodor.android.ui.settings.folder.list.FolderListViewModel.class, this.folderListFactory)
                        .put(createfolder.CreateFolderViewModel.class, this.tokenUseCaseProvider).put(app.folder.edit.EditFolderViewModel.class, this.tokenFolderFactory)
                        .put(app.folder.addtoken.AddTokenToFolderViewModel.class, this.tokenRouterFactory).put(app.settings.main.SettingsMainViewModel.class, this.tokenStateFactory).put(app.tokens.history.TokenHistoryViewModel.class, this.searchFactory)
                        .put(app.pushtokens.PushTokensViewModel.class, this.pinFactory).put(app.pin.setup.SetupPinViewModel.class, this.cloudFactory).put(pinentry.EnterPinViewModel.class, this.transferFactory)
                        .put(app.entry.SplashViewModel.class, this.backupFileFactory).put(ui.token.root.TokenListRootViewModel.class, this.pushFactory).put(settings.security.AppSecurityViewModel.class, this.securityFactory)
                        .put(app.backup2.BackupInCloudViewModel.class, this.themeFactory).put(com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel.class, this.dataTransferViewFactory)
                        .put(com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel.class, this.manualTokenFactory).put(app.tokenadd.justcreated.JustCreatedTokenViewModel.class, this.historyFactory)
                        .put(com.pelrodor.android.ui.be_careful.BeCarefulViewModel.class, this.careFactory).put(cloudsync.CloudSettingsViewModel.class, this.cryptoFactory)
                        .put(app.onboarding.OnboardingSecondStepViewModel.class, this.capturePolicyFactory).put(app.onboarding.thirdstep.OnboardingThirdStepViewModel.class, this.passwordFactory)
                        .put(com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel.class, this.languageFactory)
                        .put(com.pelrodor.android.ui.search.SearchTokenViewModel.class, this.searchScreenFactory).put(app.language.ChangeLanguageViewModel.class, this.tokenSearchFactory)
                        .put(p7.ChangeDataSignatureMethodViewModel.class, this.pinSetupFactory).put(app.screencapture.ScreenCaptureAccessViewModel.class, this.accessFactory)
                        .put(app.confirmoperation.PushNotificationViewModel.class, this.gateFactory)
                        .put(confirmdialog.ConfirmOperationViewModel.class, this.routeFactory).put(settings.theme.ChangeAppThemeViewModel.class, this.appThemeFactory)
                        .build()
         );
      // Assigned only after the map is built; a duplicate view model key would make build() throw
      // before this field changes. Each inject replaces the fragment's factory with a new one over
      // the same per-type factories.
      fragment.viewModelFactory = viewModelFactory;
   }
   
}
