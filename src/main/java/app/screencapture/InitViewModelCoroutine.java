/*
 * Coroutine body that loads the screen-capture setting into the view model: it reads
 * isScreenshotAvailable from the user settings repository, keeps it in isAllowed and publishes it
 * through allowedLiveData. invoke builds a fresh instance through create and runs it at once with
 * Unit, and the body never suspends, so it finishes in one call.
 */
package app.screencapture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessViewModel$init$1", f = "ScreenCaptureAccessViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenCaptureAccessViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitViewModelCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the previous result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        ScreenCaptureAccessViewModel viewModel = this.viewModel;
        viewModel.isAllowed = viewModel.userSettingsRepository.isScreenshotAvailable();
        // LiveData.setValue must run on the main thread, so the scope that launches this needs a
        // main dispatcher.
        viewModel.allowedLiveData.setValue(viewModel.isAllowed);
        return Unit.INSTANCE;
    }

    public InitViewModelCoroutine(ScreenCaptureAccessViewModel viewModel, Continuation<? super InitViewModelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitViewModelCoroutine(viewModel, (Continuation) continuation);
    }
}
