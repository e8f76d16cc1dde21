/*
 * Supplies PushTokenViewModel instances for injection. Each get() asks the stored use-case
 * provider for a use case and wraps it in a new view model, so nothing is cached here.
 */
package app.mainscreen;

import app.pushtoken2.UpdatePushTokenUseCase;
import app.pushtoken2.UpdatePushTokenUseCaseFactory;

public final class PushTokenViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<UpdatePushTokenUseCase> useCaseProvider;

    public PushTokenViewModelFactory(UpdatePushTokenUseCaseFactory useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        UpdatePushTokenUseCase useCase = this.useCaseProvider.get();
        return new PushTokenViewModel(useCase);
    }
}
