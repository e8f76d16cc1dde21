package app.tokens.history;

import app.tokenhistory.TransferHistorySource;

public final class TokenHistoryViewModelFactory implements j9.a_2 {
   public final j9.a_2<TransferHistorySource> repositoryProvider;

   public TokenHistoryViewModelFactory(j9.a_2<TransferHistorySource> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      TransferHistorySource repository = this.repositoryProvider.get();
      return new TokenHistoryViewModel(repository);
   }
}
