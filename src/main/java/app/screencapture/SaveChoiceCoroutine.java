/*
 * Coroutine body that stores the user's screen-capture choice: it reads the current value of
 * allowedLiveData, writes it to the user settings repository and then emits it on saveEvent.
 * create and invoke make a new instance with the same view model and run it directly, and nothing
 * in the body suspends.
 */
package app.screencapture;

import app.settings.UserSettingsRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessViewModel$saveChoise$1", f = "ScreenCaptureAccessViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveChoiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenCaptureAccessViewModel viewModel;

    public SaveChoiceCoroutine(final ScreenCaptureAccessViewModel viewModel, final Continuation<? super SaveChoiceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveChoiceCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((SaveChoiceCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        ResultKt.throwOnFailure(object);
        final ScreenCaptureAccessViewModel viewModel = this.viewModel;
        final UserSettingsRepository repository = viewModel.userSettingsRepository;
        final Object value = viewModel.allowedLiveData.getValue();
        // A null value throws here, so allowedLiveData must already hold a value, such as the one
        // InitViewModelCoroutine sets.
        Intrinsics.checkNotNull(value);
        repository.setIsScreenshotAvailable((Boolean) value);
        // saveEvent fires only after the repository write, so observers react once the choice is
        // stored.
        viewModel.saveEvent.setValue(viewModel.allowedLiveData.getValue());
        return Unit.INSTANCE;
    }
}
