package app.mainscreen;

import app.pushtoken2.UpdatePushTokenUseCase;
import app.pushtoken2.UpdatePushTokenUseCaseFactory;

public final class PushTokenViewModelFactory implements j9.a_2 {

    public final j9.a_2<UpdatePushTokenUseCase> useCaseProvider;

    public PushTokenViewModelFactory(UpdatePushTokenUseCaseFactory useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        UpdatePushTokenUseCase useCase = this.useCaseProvider.get();
        return new PushTokenViewModel(useCase);
    }
}
