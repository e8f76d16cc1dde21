package app.mainscreen;

import androidx.lifecycle.w0_2;

import app.pushtoken2.UpdatePushTokenUseCase;

public final class PushTokenViewModel extends w0_2 {

    public final UpdatePushTokenUseCase updatePushTokenUseCase;

    /**
     * Starts false. FragmentCallbackAdapter sets it true when it hands a callback to a fragment.
     */
    public boolean isUpdating;

    public PushTokenViewModel(UpdatePushTokenUseCase updatePushTokenUseCase) {
        x9.j_2.f(updatePushTokenUseCase, "updatePushTokenUseCase");
        this.updatePushTokenUseCase = updatePushTokenUseCase;
    }
}
