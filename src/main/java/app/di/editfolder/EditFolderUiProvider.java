package app.di.editfolder;

import app.backup.BackupService;
import app.di2.StringProviderModule;
import app.pushtoken.PushRegistrationService;
import app.state2.FlowProvider;
import app.strings.StringProvider;
import app.sync.TokenRepository;
import app.tokens.TokensRepository;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import datatransfer.DataTransferService;

/**
 * Its get() builds a BeCarefulViewModel, whatever the class name says. Each field is matched by
 * its position in the constructor, not by its name. tokenMapper, for example, supplies the
 * BackupService.
 */
public final class EditFolderUiProvider implements j9.a_2 {
   public final j9.a_2<TokensRepository> repository;
   public final j9.a_2<TokenRepository> tokenProvider;
   public final j9.a_2<BackupService> tokenMapper;
   public final j9.a_2<PushRegistrationService> pinStore;
   public final j9.a_2<DataTransferService> statusMapper;
   public final j9.a_2<FlowProvider> formatter;
   public final j9.a_2<StringProvider> viewModelProvider;

   public EditFolderUiProvider(j9.a_2 repository, j9.a_2 tokenProvider, j9.a_2 tokenMapper, j9.a_2 pinStore, j9.a_2 statusMapper, j9.a_2 formatter, StringProviderModule viewModelProvider) {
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
    * Same as calling the constructor; the arguments must keep the same order.
    */
   public static EditFolderUiProvider create(j9.a_2 repository, j9.a_2 tokenProvider, j9.a_2 tokenMapper, j9.a_2 pinStore, j9.a_2 statusMapper, j9.a_2 formatter, StringProviderModule viewModelProvider) {
      return new EditFolderUiProvider(repository, tokenProvider, tokenMapper, pinStore, statusMapper, formatter, viewModelProvider);
   }
}
