/*
 * Supplies a new BeCarefulViewModel on each get call, built from seven injected providers. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get runs. Then each provider's get is called once, in field order, and the results are passed by
 * position to the view model constructor. Whether those dependencies are shared or fresh on each
 * call depends on how each provider is scoped.
 */
package app.di.editfolder;

import app.backup.BackupService;
import modules.TokenUseCaseFactory;
import app.pushtoken.PushRegistrationService;
import app.state2.FlowProvider;
import app.strings.StringProvider;
import app.sync.TokenRepository;
import app.tokens.TokensRepository;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import datatransfer.DataTransferService;

public final class EditFolderUiProvider implements javax.inject.Provider {
   /**
    * The fields are typed by what they yield, not by their names: for example tokenMapper yields a
    * BackupService and pinStore a PushRegistrationService.
    */
   public final javax.inject.Provider<TokensRepository> repository;
   public final javax.inject.Provider<TokenRepository> tokenProvider;
   public final javax.inject.Provider<BackupService> tokenMapper;
   public final javax.inject.Provider<PushRegistrationService> pinStore;
   public final javax.inject.Provider<DataTransferService> statusMapper;
   public final javax.inject.Provider<FlowProvider> formatter;
   public final javax.inject.Provider<StringProvider> viewModelProvider;

   /**
    * The parameters are raw Provider types, so passing them in the wrong order still compiles. The
    * mismatch only shows up as a ClassCastException when get reads the yielded object through the
    * typed field.
    */
   public EditFolderUiProvider(javax.inject.Provider repository, javax.inject.Provider tokenProvider, javax.inject.Provider tokenMapper, javax.inject.Provider pinStore, javax.inject.Provider statusMapper, javax.inject.Provider formatter, TokenUseCaseFactory viewModelProvider) {
      this.repository = repository;
      this.tokenProvider = tokenProvider;
      this.tokenMapper = tokenMapper;
      this.pinStore = pinStore;
      this.statusMapper = statusMapper;
      this.formatter = formatter;
      this.viewModelProvider = viewModelProvider;
   }

   @Override
   public final Object get() {
      TokensRepository tokensRepository = this.repository.get();
      TokenRepository tokenRepository = this.tokenProvider.get();
      BackupService backupService = this.tokenMapper.get();
      PushRegistrationService pushRegistrationService = this.pinStore.get();
      DataTransferService dataTransferService = this.statusMapper.get();
      FlowProvider flowProvider = this.formatter.get();
      StringProvider stringProvider = this.viewModelProvider.get();
      return new BeCarefulViewModel(tokensRepository, tokenRepository, backupService, pushRegistrationService, dataTransferService, flowProvider, stringProvider);
   }

   /**
    * Equivalent to calling the constructor directly, with the same argument order.
    */
   public static EditFolderUiProvider create(javax.inject.Provider repository, javax.inject.Provider tokenProvider, javax.inject.Provider tokenMapper, javax.inject.Provider pinStore, javax.inject.Provider statusMapper, javax.inject.Provider formatter, TokenUseCaseFactory viewModelProvider) {
      return new EditFolderUiProvider(repository, tokenProvider, tokenMapper, pinStore, statusMapper, formatter, viewModelProvider);
   }
}
