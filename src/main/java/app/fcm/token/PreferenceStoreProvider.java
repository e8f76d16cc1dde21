/*
 * Dagger factory that pulls an UpdatePushTokenUseCase from the injected provider and wraps it in a
 * FirebaseCloudMessagesManager.
 */
package app.fcm.token;

import app.pushtoken2.UpdatePushTokenUseCase;
import javax.inject.Provider;

public final class PreferenceStoreProvider implements dagger.internal.Factory {

    public final Provider<UpdatePushTokenUseCase> storeProvider;

    @Override
    public final Object get() {
        UpdatePushTokenUseCase useCase = storeProvider.get();
        // Each get call builds a fresh manager, and nothing is cached here.
        return new FirebaseCloudMessagesManager(useCase);
    }

    public PreferenceStoreProvider(Provider<UpdatePushTokenUseCase> storeProvider) {
        this.storeProvider = storeProvider;
    }
}
