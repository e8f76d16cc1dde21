package app.backuppassword;

import app.backup.BackupService;
import app.categories.CategoriesRepository;
import datatransfer.DataTransferService;
import app.di.StringProviderFactory;
import app.resources.StringProvider;
import app.state2.FlowProvider;
import app.settings.UserSettingsRepository;
import app.tokens.TokensRepository;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import googleauth.GoogleDriveAuth;

/**
 * Builds a BackupPasswordViewModel from eight providers. Field and local names do not follow the
 * types they carry; cryptoProvider, for one, yields UserSettingsRepository. Go by the declared
 * types.
 */
public final class BackupPasswordViewModelFactory implements j9.a_2 {

   @Override
   public Object get() {
      // Each call asks every provider once and returns a new view model, with nothing cached here.
      StringProvider stringProvider = this.repositoryProvider.get();
      UserSettingsRepository userSettings = this.cryptoProvider.get();
      BackupService tokenStore = this.tokenStoreProvider.get();
      FlowProvider backup = this.backupProvider.get();
      CategoriesRepository settings = this.settingsProvider.get();
      DataTransferService user = this.userProvider.get();
      GoogleDriveAuth errorHandler = this.errorHandlerProvider.get();
      TokensRepository dispatcher = this.dispatcherProvider.get();
      // Arguments are positional and must stay in the view model constructor's order.
      return new BackupPasswordViewModel(stringProvider, userSettings, tokenStore, backup, settings, user, errorHandler, dispatcher);
   }

   public static BackupPasswordViewModelFactory create(StringProviderFactory stringProviderFactory, j9.a_2 cryptoProvider, j9.a_2 tokenStoreProvider, j9.a_2 backupProvider, j9.a_2 settingsProvider, j9.a_2 userProvider, j9.a_2 errorHandlerProvider, j9.a_2 dispatcherProvider) {
      return new BackupPasswordViewModelFactory(stringProviderFactory, cryptoProvider, tokenStoreProvider, backupProvider, settingsProvider, userProvider, errorHandlerProvider, dispatcherProvider);
   }

   /**
    * Parameters are raw j9.a_2, so the compiler does not check which provider lands in which
    * field; callers must pass them in exactly this order.
    */
   public BackupPasswordViewModelFactory(StringProviderFactory stringProviderFactory, j9.a_2 cryptoProvider, j9.a_2 tokenStoreProvider, j9.a_2 backupProvider, j9.a_2 settingsProvider, j9.a_2 userProvider, j9.a_2 errorHandlerProvider, j9.a_2 dispatcherProvider) {
      this.repositoryProvider = stringProviderFactory;
      this.cryptoProvider = cryptoProvider;
      this.tokenStoreProvider = tokenStoreProvider;
      this.backupProvider = backupProvider;
      this.settingsProvider = settingsProvider;
      this.userProvider = userProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   public final j9.a_2<UserSettingsRepository> cryptoProvider;
   public final j9.a_2<DataTransferService> userProvider;
   public final j9.a_2<BackupService> tokenStoreProvider;
   public final j9.a_2<GoogleDriveAuth> errorHandlerProvider;
   public final j9.a_2<FlowProvider> backupProvider;
   public final j9.a_2<StringProvider> repositoryProvider;
   public final j9.a_2<TokensRepository> dispatcherProvider;
   public final j9.a_2<CategoriesRepository> settingsProvider;
}
