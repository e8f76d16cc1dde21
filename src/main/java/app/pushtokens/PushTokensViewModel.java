package app.pushtokens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import app.repository.PushTokenStorage;
import app.tokens.PushOperation;

import java.util.List;

public final class PushTokensViewModel extends ViewModel {
    public boolean isLoading;
    public final f0_2<List<PushOperation>> tokens = new f0_2<>();
    public final PushTokenStorage repository;

    public PushTokensViewModel(PushTokenStorage pushTokensLocalRepository) {
        this.repository = pushTokensLocalRepository;
    }
}
