/*
 * Builds a new BackupPasswordViewModel on every call to get. Each call pulls one value from each
 * of eight injected providers and passes them to the view model constructor in a fixed order. The
 * static create method and the constructor only store the providers, and nothing is resolved until
 * get runs. The field names do not match the types they carry, so each field's type parameter, not
 * its name, tells what it supplies.
 */
package app.backuppassword;

import app.backup.BackupService;
import app.categories.CategoriesRepository;
import datatransfer.DataTransferService;
import app.strings.StringProvider;
import app.state2.FlowProvider;
import app.settings.UserSettingsRepository;
import app.tokens.TokensRepository;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import googleauth.GoogleDriveAuth;

public final class BackupPasswordViewModelFactory implements javax.inject.Provider {

   @Override
   public Object get() {
      // Each provider's get is called once per view model, so whether instances are shared depends
      // on how each provider is scoped. The local names also differ from their types. What must
      // line up with the view model constructor is the argument order on the return line.
      StringProvider stringProvider = this.repositoryProvider.get();
      UserSettingsRepository userSettings = this.cryptoProvider.get();
      BackupService tokenStore = this.tokenStoreProvider.get();
      FlowProvider backup = this.backupProvider.get();
      CategoriesRepository settings = this.settingsProvider.get();
      DataTransferService user = this.userProvider.get();
      GoogleDriveAuth errorHandler = this.errorHandlerProvider.get();
      TokensRepository dispatcher = this.dispatcherProvider.get();
      return new BackupPasswordViewModel(stringProvider, userSettings, tokenStore, backup, settings, user, errorHandler, dispatcher);
   }

   public static BackupPasswordViewModelFactory create(javax.inject.Provider stringProviderFactory, javax.inject.Provider cryptoProvider, javax.inject.Provider tokenStoreProvider, javax.inject.Provider backupProvider, javax.inject.Provider settingsProvider, javax.inject.Provider userProvider, javax.inject.Provider errorHandlerProvider, javax.inject.Provider dispatcherProvider) {
      return new BackupPasswordViewModelFactory(stringProviderFactory, cryptoProvider, tokenStoreProvider, backupProvider, settingsProvider, userProvider, errorHandlerProvider, dispatcherProvider);
   }

   /**
    * Parameters are raw javax.inject.Provider, so the compiler does not check which provider lands in which
    * field; callers must pass them in exactly this order.
    */
   public BackupPasswordViewModelFactory(javax.inject.Provider stringProviderFactory, javax.inject.Provider cryptoProvider, javax.inject.Provider tokenStoreProvider, javax.inject.Provider backupProvider, javax.inject.Provider settingsProvider, javax.inject.Provider userProvider, javax.inject.Provider errorHandlerProvider, javax.inject.Provider dispatcherProvider) {
      // The raw first parameter goes into repositoryProvider, which is declared as a provider of
      // StringProvider. A provider of any other type would compile here and fail only when get
      // assigns its result.
      this.repositoryProvider = stringProviderFactory;
      this.cryptoProvider = cryptoProvider;
      this.tokenStoreProvider = tokenStoreProvider;
      this.backupProvider = backupProvider;
      this.settingsProvider = settingsProvider;
      this.userProvider = userProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   public final javax.inject.Provider<UserSettingsRepository> cryptoProvider;
   public final javax.inject.Provider<DataTransferService> userProvider;
   public final javax.inject.Provider<BackupService> tokenStoreProvider;
   public final javax.inject.Provider<GoogleDriveAuth> errorHandlerProvider;
   public final javax.inject.Provider<FlowProvider> backupProvider;
   public final javax.inject.Provider<StringProvider> repositoryProvider;
   public final javax.inject.Provider<TokensRepository> dispatcherProvider;
   public final javax.inject.Provider<CategoriesRepository> settingsProvider;
}
