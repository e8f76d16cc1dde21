package app.fcm.token;

import app.pushtoken2.UpdatePushTokenUseCase;
import j9.a_2;

public final class PreferenceStoreProvider implements a_2 {

    public final a_2<UpdatePushTokenUseCase> storeProvider;

    /**
     * Each call takes a fresh use case and builds a new FirebaseCloudMessagesManager; no instance
     * is kept.
     */
    @Override
    public final Object get() {
        UpdatePushTokenUseCase useCase = storeProvider.get();
        return new FirebaseCloudMessagesManager(useCase);
    }

    public PreferenceStoreProvider(a_2<UpdatePushTokenUseCase> storeProvider) {
        this.storeProvider = storeProvider;
    }
}
