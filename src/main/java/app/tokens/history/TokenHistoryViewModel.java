/*
 * Holds the transfer history source and a LiveData for the history list, which starts with no
 * value. The view model loads nothing itself, so observers see a list only after a value is set on
 * history.
 */
package app.tokens.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.tokenhistory.TransferHistorySource;
import app.tokenhistory.TransferredTokenHistoryData;

public final class TokenHistoryViewModel extends ViewModel {
   public final TransferHistorySource repository;
   public final MutableLiveData<List<TransferredTokenHistoryData>> history;

   public TokenHistoryViewModel(TransferHistorySource tokensTransferredHistoryRepository) {
      this.repository = tokensTransferredHistoryRepository;
      this.history = new MutableLiveData<>();
   }
}
