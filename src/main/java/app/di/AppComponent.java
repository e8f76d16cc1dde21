/*
 * Builds the application-wide object graph by hand. Field initializers create one injector-factory
 * provider per screen, dialog or service, each holding this component, and the constructor then
 * wires the shared providers in dependency order. Most shared providers are wrapped in
 * DoubleCheck, so each wrapped object is created once, on its first get(). injectorMap() keys the
 * screen providers by Android class and wraps them in a DispatchingAndroidInjector. inject() fills
 * the SmartApp instance from the graph and hands the settings repository and the sync provider to
 * SyncScheduler.join. Screen injectors read this component's public provider fields, so they must
 * only be built after the constructor returns.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.pelrodor.android.SmartApp;
import com.pelrodor.android.fcm_cloud_message.SmartFirebaseService;
import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity;
import com.pelrodor.android.ui.main.MainActivity;
import com.pelrodor.android.ui.onboarding.first_step.OnboardingFirstStepFragment;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;
import com.pelrodor.android.ui.onboarding.third_step.OnboardingThirdStepFragment;
import com.pelrodor.android.ui.pin.enter.EnterPinActivity;
import com.pelrodor.android.ui.pin.enter.EnterPinFragment;
import com.pelrodor.android.ui.pin.setup.SetupPinFragment;
import com.pelrodor.android.ui.search.SearchTokenFragment;
import com.pelrodor.android.ui.search.root.SearchTokenActivity;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferFragment;
import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;
import com.pelrodor.android.ui.settings.folder.create.CreateFolderFragment;
import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment;
import com.pelrodor.android.ui.settings.root.SettingsActivity;
import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;
import com.pelrodor.android.ui.settings.transferred_tokens_history.TransferredTokensHistoryFragment;
import com.pelrodor.android.ui.splash.SplashFragment;
import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.root.AddTokenActivity;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;
import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import app.activitytracking.ActivityProvider;
import app.network2.PushTokenApi;
import app.backup.BackupService;
import app.categories.CategoriesRepository;
import modules.UseCaseModule;
import datatransfer.DataTransferService;
import app.emoji.EmojiSource;
import app.pushtoken.PushTokenStorage;
import app.state2.FlowProvider;
import googleauth.GoogleDriveAuth;
import app.locking.ViewBindings;
import app.di2.ActivityWatcherFactory;
import app.di2.AnalyticsFactory;
import app.di2.ServicesModule;
import app.di2.ApplicationDependencyFactory;
import app.di2.ApplicationServiceFactory;
import app.di2.AuthFactory;
import modules.BackupServiceFactory;
import app.di2.GsonFactory;
import app.di2.JsonSettingsFactory;
import app.di2.ModuleDependencyFactory;
import app.di2.NetworkClientFactory;
import app.di2.NetworkModule;
import app.di2.PreferencesFactory;
import app.di2.ProfileFactory;
import modules.PushRegistrationFactory;
import modules.PushRepositoryFactory;
import app.di2.QuitByShakeFactory;
import app.di2.RemoteSourceFactory;
import app.di2.RemoteSourceWrapperFactory;
import app.di2.ShakeSensorFactory;
import modules.SecurityFactory;
import app.di2.SettingsFactory;
import app.di2.StorageFactory;
import app.di2.SwitchingProviderFactory;
import modules.SyncFactory;
import modules.TokenDaoFactory;
import modules.TokenUseCaseFactory;
import app.di2.TokensRepositoryFactory;
import app.di2.UserSettingsFactory;
import app.fcm.token.TokenTransferService;
import app.fcm.token.PreferenceStoreProvider;
import app.pushtoken.PushRegistrationService;
import app.pushtoken2.UpdatePushTokenUseCaseFactory;
import app.lanlarel.QuitByShakeService;
import session.FlowStateHolder;
import app.settings.UserSettingsRepository;
import app.state.StateSource;
import app.sync.TokenRepository;
import app.tokenhistory.TransferHistorySource;
import app.tokens.TokensRepository;

/**
 * Serves as the injector for the application object only: inject casts its argument to SmartApp,
 * so any other object fails with a ClassCastException.
 */
public final class AppComponent implements app.injection.AndroidInjector {
   
   // Self reference handed to the screen injector factories.
   public final AppComponent inject = this;
   
   /**
    * Wraps the Application passed to the constructor in a Dagger InstanceFactory, whose get()
    * returns that same object. Many factories below take it as their application input, so it is
    * assigned before any of them.
    */
   public dagger.internal.InstanceFactory applicationHolder;
   
   /**
    * Field initializers run before the constructor body, so this provider and the ones after it,
    * up to the SmartFirebaseService one, are built while the graph fields further down are still
    * null. Only the provider objects exist at that point; whatever their get() reads from this
    * component is read later. The Android class each provider serves is set by its key in
    * injectorMap, not by the field name.
    */
   public BeCarefulInjectorFactoryProvider tokenListFragmentProvider = new BeCarefulInjectorFactoryProvider(this);
   
   public ScopedObjectProvider folderListProvider = new ScopedObjectProvider(this);
   
   public CreateFolderFragmentInjectorFactoryProvider createFolderProvider = new CreateFolderFragmentInjectorFactoryProvider(this);
   
   public EditFolderFragmentInjectorFactoryProvider editFolderProvider = new EditFolderFragmentInjectorFactoryProvider(this);
   
   public ServiceInjectorProvider addTokenToFolderProvider = new ServiceInjectorProvider(this);
   
   public FragmentInjectorProvider settingsMainProvider = new FragmentInjectorProvider(this);
   
   public RepositoryProvider transferredTokensHistoryProvider = new RepositoryProvider(this);
   
   public StorageProvider pushTokensProvider = new StorageProvider(this);
   
   public SetupPinFragmentSubcomponentFactoryProvider setupPinProvider = new SetupPinFragmentSubcomponentFactoryProvider(this);
   
   public EnterPinInjectorFactoryProvider enterPinProvider = new EnterPinInjectorFactoryProvider(this);
   
   public PrimaryProviderFactory beCarefulProvider = new PrimaryProviderFactory(this);
   
   public TertiaryProviderFactory splashProvider = new TertiaryProviderFactory(this);
   
   public QuinaryProviderFactory tokenListRootProvider = new QuinaryProviderFactory(this);
   
   public EditTokenFragmentInjectorFactoryProvider editTokenProvider = new EditTokenFragmentInjectorFactoryProvider(this);
   
   public EditTokenFolderFragmentInjectorFactoryProvider editTokenFolderProvider = new EditTokenFolderFragmentInjectorFactoryProvider(this);
   
   public AppSecurityFragmentInjectorFactoryProvider appSecurityProvider = new AppSecurityFragmentInjectorFactoryProvider(this);
   
   public BackupInCloudFragmentInjectorFactoryProvider backupInCloudProvider = new BackupInCloudFragmentInjectorFactoryProvider(this);
   
   public SessionStoreProvider dataTransferProvider = new SessionStoreProvider(this);
   
   public EncryptorProvider addTokenManuallyProvider = new EncryptorProvider(this);
   
   public JustCreatedTokenFragmentSubcomponentBuilderProvider justCreatedTokenProvider = new JustCreatedTokenFragmentSubcomponentBuilderProvider(this);
   
   public OnboardingFirstStepInjectorProvider onboardingFirstStepProvider = new OnboardingFirstStepInjectorProvider(this);
   
   public TokenInjectorProvider onboardingSecondStepProvider = new TokenInjectorProvider(this);
   
   public DataSourceProvider onboardingThirdStepProvider = new DataSourceProvider(this);
   
   public ManagerProvider backupPasswordProvider = new ManagerProvider(this);
   
   public SearchTokenFragmentInjectorFactoryProvider searchTokenProvider = new SearchTokenFragmentInjectorFactoryProvider(this);
   
   public ChangeLanguageFragmentSubcomponentFactoryProvider changeLanguageProvider = new ChangeLanguageFragmentSubcomponentFactoryProvider(this);
   
   /**
    * Each get() on this provider builds a new ScreenCaptureAccessFragmentInjectorFactory from the
    * inject self reference, so nothing is cached between calls.
    */
   public SelfProvider screenCaptureAccessProvider = new SelfProvider(this);
   
   public LazyViewModelFactory changeDataSignatureMethodProvider = new LazyViewModelFactory(this);
   
   public LazyViewModelFactoryTwo confirmOperationProvider = new LazyViewModelFactoryTwo(this);
   
   public CloudBackupRepositoryFactory changeAppThemeProvider = new CloudBackupRepositoryFactory(this);
   
   public CloudSyncServiceFactory settingsDialogProvider = new CloudSyncServiceFactory(this);
   
   public ChildInjectorFactoryProvider dataSignatureFragmentProvider = new ChildInjectorFactoryProvider(this);
   
   public NestedInjectorFactoryProvider serverCodeSelectionProvider = new NestedInjectorFactoryProvider(this);
   
   public SubcomponentInjectorFactoryProvider showQrCodeProvider = new SubcomponentInjectorFactoryProvider(this);
   
   public ObjectInjectorFactoryProvider hotpCounterProvider = new ObjectInjectorFactoryProvider(this);
   
   public SecondaryProviderFactory dataExportSelectionProvider = new SecondaryProviderFactory(this);
   
   public QuaternaryProviderFactory editTokenRootProvider = new QuaternaryProviderFactory(this);
   
   public SenaryProviderFactory mainActivityProvider = new SenaryProviderFactory(this);
   
   public TokenTransferServiceProvider addTokenActivityProvider = new TokenTransferServiceProvider(this);
   
   public SearchTokenActivityInjectorFactoryProvider searchTokenActivityProvider = new SearchTokenActivityInjectorFactoryProvider(this);
   
   public SettingsActivityInjectorFactoryProvider settingsActivityProvider = new SettingsActivityInjectorFactoryProvider(this);
   
   public JsonParserProvider enterPinActivityProvider = new JsonParserProvider(this);
   
   public ConfirmOperationSubcomponentProvider confirmOperationRootProvider = new ConfirmOperationSubcomponentProvider(this);
   
   public SmartFirebaseServiceSubcomponentBuilderProvider smartFirebaseServiceProvider = new SmartFirebaseServiceSubcomponentBuilderProvider(this);
   
   /**
    * The graph fields from here down are set only in the constructor. Every field typed
    * javax.inject.Provider holds a DoubleCheck wrapper, so it yields one shared instance for the
    * component's life. The fields typed as plain factories are stored unwrapped, and this
    * component adds no caching to them.
    */
   public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
   
   /**
    * Built right after shared preferences, which it takes as input, because many later factories
    * and the screen injectors depend on it.
    */
   public javax.inject.Provider<UserSettingsRepository> settingsRepositoryProvider;
   
   /**
    * Its instance is what inject stores into SmartApp.startupTasks.
    */
   public javax.inject.Provider<ActivityProvider> tokenRepositoryProvider;
   
   public ApplicationServiceFactory applicationModuleFactory;
   
   public javax.inject.Provider<FlowStateHolder> cloudServiceProvider;
   
   public javax.inject.Provider<QuitByShakeService> backupServiceProvider;
   
   public javax.inject.Provider<PushTokenStorage> keyStoreProvider;
   
   public RemoteSourceFactory cryptoHelperFactory;
   
   /**
    * Built from keyStoreProvider, settingsRepositoryProvider and the remote source factory. It is
    * shared by PushRegistrationFactory and PreferenceStoreProvider here, and by
    * PushTokenViewModelFactory in the data-transfer screen injector.
    */
   public UpdatePushTokenUseCaseFactory signatureProvider;
   
   public javax.inject.Provider<EmojiSource> folderRepositoryProvider;
   
   public javax.inject.Provider<TokensRepository> tokenDaoProvider;
   
   public javax.inject.Provider<CategoriesRepository> tokenStorageProvider;
   
   /**
    * Kept unwrapped and passed into many view model factories, so whatever it creates is not
    * shared through this component.
    */
   public TokenUseCaseFactory tokenUseCaseFactory;
   
   public javax.inject.Provider<TokenRepository> notificationProvider;
   
   public javax.inject.Provider<TransferHistorySource> pushRepositoryProvider;
   
   public javax.inject.Provider<PushTokenApi> encryptionProvider;
   
   public javax.inject.Provider<PushRegistrationService> tokenListProvider;
   
   public javax.inject.Provider<DataTransferService> securityProvider;
   
   public javax.inject.Provider<GoogleDriveAuth> authProvider;
   
   public javax.inject.Provider<BackupService> syncProvider;
   
   public UserSettingsFactory clipboardFactory;
   
   public javax.inject.Provider<TokenTransferService> transferProvider;
   
   public javax.inject.Provider<StateSource> timeProvider;
   
   public QuitByShakeFactory backupFactory;
   
   public javax.inject.Provider<FlowProvider> deviceProvider;
   
   /**
    * Each factory receives the current values of the fields it depends on, so a provider must be
    * assigned before any line that passes it on. Moving a line above one of its dependencies would
    * hand null into that factory, and the factory would keep that null. The constructor itself
    * calls no get(), so objects are first created when a provider is used, for example in
    * inject().
    */
   public AppComponent(modules.ActivityModule activityModule, ServicesModule appModule, UseCaseModule serviceModule, 
         ViewBindings viewBindings, NetworkModule networkModule, Application application) {
      this.applicationHolder = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(application);
      // The chained assignment stores the same DoubleCheck wrapper in both the field and the
      // local, and the next line reuses the local.
      javax.inject.Provider<SharedPreferences> sharedPrefsProvider 
         = this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new AnalyticsFactory(appModule, this.applicationHolder));
      this.settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SettingsFactory(appModule, this.applicationHolder, sharedPrefsProvider));
      // Depends only on the module and the application, so it can be built this early.
      // cloudServiceProvider and backupServiceProvider then build on it.
      this.tokenRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProviderFactory(activityModule, this.applicationHolder));
      this.applicationModuleFactory = new ApplicationServiceFactory(appModule, this.applicationHolder);
      // Needs the three providers and the application service factory assigned just above, so it
      // cannot move earlier.
      this.cloudServiceProvider 
         = dagger.internal.DoubleCheck.provider(new ActivityWatcherFactory(activityModule, this.tokenRepositoryProvider, this.applicationModuleFactory, this.settingsRepositoryProvider));
      // The ShakeSensorFactory is created inline and not stored, so it can be reached only through
      // this provider. The new provider also depends on cloudServiceProvider from the previous
      // step.
      this.backupServiceProvider 
         = dagger.internal.DoubleCheck.provider(new BackupServiceFactory(serviceModule, this.tokenRepositoryProvider, new ShakeSensorFactory(serviceModule, this.applicationHolder), this.cloudServiceProvider, this.applicationHolder));
      this.keyStoreProvider = dagger.internal.DoubleCheck.provider(new PreferencesFactory(appModule, this.applicationHolder));
      // The JSON settings, network client and Gson factories are locals. They are used only to
      // build the remote source factory, and no field keeps them.
      JsonSettingsFactory jsonSettingsFactory = new JsonSettingsFactory(networkModule);
      NetworkClientFactory networkClientFactory = new NetworkClientFactory(networkModule, jsonSettingsFactory);
      GsonFactory gsonFactory = new GsonFactory(networkModule);
      // The chained assignment makes cryptoHelperFactory and the local the same instance. That
      // instance is read back from the field again before the encryption provider is built.
      RemoteSourceFactory remoteSourceFactory = this.cryptoHelperFactory = new RemoteSourceFactory(networkModule, networkClientFactory, gsonFactory);
      UpdatePushTokenUseCaseFactory updatePushTokenUseCaseFactory = new UpdatePushTokenUseCaseFactory(this.keyStoreProvider, this.settingsRepositoryProvider, remoteSourceFactory);
      this.signatureProvider = updatePushTokenUseCaseFactory;
      // Both this field and the local hold the same wrapper, which the token DAO factory on the
      // next line takes.
      javax.inject.Provider<EmojiSource> storageProvider 
         = this.folderRepositoryProvider = dagger.internal.DoubleCheck.provider(new StorageFactory(appModule, this.applicationHolder));
      // Order here is folder repository storage, then the token DAO, then ProfileFactory, because
      // each of these takes the previous one as input.
      this.tokenDaoProvider 
         = dagger.internal.DoubleCheck.provider(new TokenDaoFactory(appModule, this.applicationHolder, storageProvider, this.settingsRepositoryProvider));
      this.tokenStorageProvider 
         = dagger.internal.DoubleCheck.provider(new ProfileFactory(appModule, this.applicationHolder, this.settingsRepositoryProvider, this.tokenDaoProvider));
      // Built from the activity-tracking and settings providers. It must precede the push
      // registration, sync and many screen factories that take it.
      this.tokenUseCaseFactory = new TokenUseCaseFactory(serviceModule, this.tokenRepositoryProvider, this.settingsRepositoryProvider);
      this.notificationProvider 
         = dagger.internal.DoubleCheck.provider(new TokensRepositoryFactory(serviceModule, this.applicationHolder, this.tokenDaoProvider, this.settingsRepositoryProvider));
      this.pushRepositoryProvider 
         = dagger.internal.DoubleCheck.provider(new PushRepositoryFactory(appModule, this.applicationHolder, this.tokenDaoProvider));
      RemoteSourceFactory remoteSource = this.cryptoHelperFactory;
      // Wraps the remote source factory, so it depends on the network chain built above.
      this.encryptionProvider 
         = dagger.internal.DoubleCheck.provider(new RemoteSourceWrapperFactory(appModule, remoteSource));
      // Takes the use-case factory, the encryption provider built just before, the key store and
      // the signature factory, so it must come after all four.
      this.tokenListProvider 
         = dagger.internal.DoubleCheck.provider(new PushRegistrationFactory(serviceModule, this.applicationHolder, this.tokenUseCaseFactory, this.encryptionProvider, this.keyStoreProvider, this.signatureProvider));
      // Needs tokenStorageProvider and tokenDaoProvider, so it follows the profile and DAO
      // providers.
      this.securityProvider 
         = dagger.internal.DoubleCheck.provider(new SecurityFactory(serviceModule, this.applicationHolder, this.tokenStorageProvider, this.tokenDaoProvider, this.settingsRepositoryProvider));
      this.authProvider = dagger.internal.DoubleCheck.provider(new AuthFactory(appModule, this.applicationHolder));
      // Needs securityProvider and authProvider, both assigned immediately above, plus the
      // use-case, settings and profile inputs.
      this.syncProvider 
         = dagger.internal.DoubleCheck.provider(new SyncFactory(serviceModule, this.applicationHolder, this.tokenUseCaseFactory, this.securityProvider, this.authProvider, this.settingsRepositoryProvider, this.tokenStorageProvider));
      // This factory and the quit-by-shake factory below come from viewBindings and the settings
      // provider. Both are stored unwrapped.
      this.clipboardFactory = new UserSettingsFactory(viewBindings, this.settingsRepositoryProvider);
      // Wraps the signature factory, which is already a field at this point.
      this.transferProvider = dagger.internal.DoubleCheck.provider(new PreferenceStoreProvider(this.signatureProvider));
      this.timeProvider = dagger.internal.DoubleCheck.provider(new ModuleDependencyFactory(serviceModule));
      this.backupFactory 
         = new QuitByShakeFactory(viewBindings, this.settingsRepositoryProvider, this.backupServiceProvider);
      // Assigned last; no line in this constructor depends on it, but screen injectors read it.
      this.deviceProvider 
         = dagger.internal.DoubleCheck.provider(new ApplicationDependencyFactory(serviceModule, this.applicationHolder));
   }
   
   @Override
   public final void inject(Object instance) {
      // The cast ties this injector to SmartApp; a different object makes the cast fail before any
      // field is set.
      SmartApp app = (SmartApp)instance;
      // A fresh dispatcher is built from the current provider fields on each call.
      app.injector = this.injectorMap();
      // Each get() on a DoubleCheck wrapper returns the component-wide instance, so repeated
      // injects store the same objects.
      app.userSettingsRepository = this.settingsRepositoryProvider.get();
      app.startupTasks = this.tokenRepositoryProvider.get();
      app.appSessionService = this.cloudServiceProvider.get();
      app.appConfigStore = this.backupServiceProvider.get();
      // Must run after the settings repository is assigned above, because it reads that field from
      // the app. It receives the sync provider itself rather than an instance, since no get() is
      // called here.
      modules.SyncScheduler.join(app.userSettingsRepository, this.syncProvider);
   }
   
   // Maps each Android entry point class to the provider of its injector factory.
   public final app.injection.DispatchingAndroidInjector<Object> injectorMap() {
      // Builds a new map and dispatcher on every call, all backed by the same provider fields. For
      // example, inject() and each screen injector's inject get separate dispatchers over
      // identical providers. Guava's builder rejects duplicate keys with an
      // IllegalArgumentException at build(), so listing a class twice fails here rather than
      // silently overriding.
      ImmutableMap map = ImmutableMap.builder()
         .put(p8.TokenListFragment.class, this.tokenListFragmentProvider)
         .put(FolderListFragment.class, this.folderListProvider)
         .put(CreateFolderFragment.class, this.createFolderProvider)
         .put(EditFolderFragment.class, this.editFolderProvider)
         .put(AddTokenToFolderFragment.class, this.addTokenToFolderProvider)
         .put(SettingsMainFragment.class, this.settingsMainProvider)
         .put(TransferredTokensHistoryFragment.class, this.transferredTokensHistoryProvider)
         .put(PushTokensFragment.class, this.pushTokensProvider)
         .put(SetupPinFragment.class, this.setupPinProvider)
         .put(EnterPinFragment.class, this.enterPinProvider)
         .put(BeCarefulFragment.class, this.beCarefulProvider)
         .put(SplashFragment.class, this.splashProvider)
         .put(TokenListRootFragment.class, this.tokenListRootProvider)
         .put(EditTokenFragment.class, this.editTokenProvider)
         .put(EditTokenFolderFragment.class, this.editTokenFolderProvider)
         .put(AppSecurityFragment.class, this.appSecurityProvider)
         .put(BackupInCloudFragment.class, this.backupInCloudProvider)
         .put(DataTransferFragment.class, this.dataTransferProvider)
         .put(AddTokenManuallyFragment.class, this.addTokenManuallyProvider)
         .put(JustCreatedTokenFragment.class, this.justCreatedTokenProvider)
         .put(OnboardingFirstStepFragment.class, this.onboardingFirstStepProvider)
         .put(OnboardingSecondStepFragment.class, this.onboardingSecondStepProvider)
         .put(OnboardingThirdStepFragment.class, this.onboardingThirdStepProvider)
         .put(BackupPasswordFragment.class, this.backupPasswordProvider)
         .put(SearchTokenFragment.class, this.searchTokenProvider)
         .put(ChangeLanguageFragment.class, this.changeLanguageProvider)
         .put(ScreenCaptureAccessFragment.class, this.screenCaptureAccessProvider)
         .put(ChangeDataSignatureMethodFragment.class, this.changeDataSignatureMethodProvider)
         .put(ConfirmOperationFragment.class, this.confirmOperationProvider)
         .put(ChangeAppThemeFragment.class, this.changeAppThemeProvider)
         .put(settingsdialog.SettingsDialog.class, this.settingsDialogProvider)
         .put(com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog.class, this.dataSignatureFragmentProvider)
         .put(ui.servercode.ServerCodeSelectionDialog.class, this.serverCodeSelectionProvider)
         .put(app.ui.qrcode.ShowQrCodeDialog.class, this.showQrCodeProvider)
         .put(ui.hotp.HotpCounterDialogFragment.class, this.hotpCounterProvider)
         .put(app.clicklisteners.DataExportSelectionFragment.class, this.dataExportSelectionProvider)
         .put(EditTokenRootActivity.class, this.editTokenRootProvider)
         .put(MainActivity.class, this.mainActivityProvider)
         .put(AddTokenActivity.class, this.addTokenActivityProvider)
         .put(SearchTokenActivity.class, this.searchTokenActivityProvider)
         .put(SettingsActivity.class, this.settingsActivityProvider)
         .put(EnterPinActivity.class, this.enterPinActivityProvider)
         .put(ConfirmOperationRootActivity.class, this.confirmOperationRootProvider)
         .put(SmartFirebaseService.class, this.smartFirebaseServiceProvider)
         .build();
      // The second map handed to app.injection.DispatchingAndroidInjector is always empty here.
      ImmutableMap emptyMap = ImmutableMap.of();
      // The first map holds the class-keyed providers built above, and the second map is passed
      // empty.
      return new app.injection.DispatchingAndroidInjector<>(map, emptyMap);
   }
   
}
