/*
 * Holds the push-token list as LiveData for the screen. loadTokens reads all entries from
 * PushTokenStorage and posts them.
 */
package app.pushtokens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.pushtoken.PushTokenStorage;
import app.tokens.PushOperation;

import java.util.List;

public final class PushTokensViewModel extends ViewModel {
    public boolean isLoading;
    public final MutableLiveData<List<PushOperation>> tokens = new MutableLiveData<>();
    public final PushTokenStorage repository;

    public PushTokensViewModel(PushTokenStorage pushTokensLocalRepository) {
        this.repository = pushTokensLocalRepository;
    }

    /** Publishes the stored push tokens (called off the main thread). */
    public final void loadTokens() {
        // postValue queues delivery to observers on the main thread. Quick successive posts may
        // deliver only the latest list.
        tokens.postValue(repository.getAll());
    }
}
