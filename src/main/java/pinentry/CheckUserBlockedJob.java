/*
 * Coroutine body that reads the lock state from user settings and publishes it for the PIN screen.
 * When the user is blocked it sets the view model's isUserBlocked flag and posts a blocked state
 * with the remaining time; otherwise it posts an unblocked state with zero time. It has no
 * suspension points, so it runs through in a single step.
 */
package pinentry;

import androidx.lifecycle.MutableLiveData;

import app.settings.UserSettingsRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelrodor.android.ui.pin.enter.EnterPinViewModel$checkIsUserBlocked$1", f = "EnterPinViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckUserBlockedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EnterPinViewModel viewModel;

    public CheckUserBlockedJob(EnterPinViewModel enterPinViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = enterPinViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same view model and to the given
        // continuation.
        return new CheckUserBlockedJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckUserBlockedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure the coroutine was resumed with, before any settings are read.
        ResultKt.throwOnFailure(obj);
        EnterPinViewModel enterPinViewModel = this.viewModel;
        UserSettingsRepository userSettingsRepository = enterPinViewModel.userSettingsRepository;
        if (userSettingsRepository.isUserBlocked()) {
            enterPinViewModel.isUserBlocked = true;
            // Stays 0 when the repository returns null for the remaining time.
            long remainingTime = 0;
            MutableLiveData<BlockedUserUiData> mutableLiveData = enterPinViewModel.blockedState;
            Long remainingBlockTimeMillis = userSettingsRepository.getRemainingBlockTime();
            if (remainingBlockTimeMillis != null) {
                remainingTime = remainingBlockTimeMillis.longValue();
            }
            // postValue is used because the coroutine may run off the main thread; observers
            // receive the value later on the main thread.
            mutableLiveData.postValue(new BlockedUserUiData(remainingTime, true));
        } else {
            // This branch leaves isUserBlocked unchanged.
            enterPinViewModel.blockedState.postValue(new BlockedUserUiData(0L, false));
        }
        return Unit.INSTANCE;
    }
}
