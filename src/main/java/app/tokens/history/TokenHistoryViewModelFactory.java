/*
 * A Dagger factory that builds a new TokenHistoryViewModel on every get call, taking the history
 * source from its provider at that moment rather than at construction.
 */
package app.tokens.history;

import app.tokenhistory.TransferHistorySource;

public final class TokenHistoryViewModelFactory implements dagger.internal.Factory {
   public final javax.inject.Provider<TransferHistorySource> repositoryProvider;

   public TokenHistoryViewModelFactory(javax.inject.Provider<TransferHistorySource> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      TransferHistorySource repository = this.repositoryProvider.get();
      return new TokenHistoryViewModel(repository);
   }
}
