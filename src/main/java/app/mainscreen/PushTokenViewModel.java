/*
 * Holds the push-token update use case supplied by PushTokenViewModelFactory, plus a mutable
 * isUpdating flag that starts false.
 */
package app.mainscreen;

import androidx.lifecycle.ViewModel;

import app.pushtoken2.UpdatePushTokenUseCase;

public final class PushTokenViewModel extends ViewModel {

    public final UpdatePushTokenUseCase updatePushTokenUseCase;

    public boolean isUpdating;

    public PushTokenViewModel(UpdatePushTokenUseCase updatePushTokenUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatePushTokenUseCase, "updatePushTokenUseCase");
        this.updatePushTokenUseCase = updatePushTokenUseCase;
    }
}
