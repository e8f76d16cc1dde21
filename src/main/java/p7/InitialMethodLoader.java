/*
 * Coroutine body that loads the saved data signature method into a
 * ChangeDataSignatureMethodViewModel. The view model's constructor launches it. create makes a
 * fresh instance for each start, invoke builds one and runs it, and invokeSuspend finishes the
 * whole load in one pass without suspending.
 */
package p7;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodViewModel$init$1", f = "ChangeDataSignatureMethodViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class InitialMethodLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChangeDataSignatureMethodViewModel viewModel;

    public InitialMethodLoader(
            final ChangeDataSignatureMethodViewModel viewModel_,
            final Continuation<? super InitialMethodLoader> continuation_
    ) {
        super(2, (Continuation) continuation_);

        this.viewModel = viewModel_;
    }

    @Override
    public final Continuation<Unit> create(
            final Object initiator,
            final Continuation<?> initiatorDerived
    ) {
        // The scope argument is not needed; only the view model reference is carried into the new
        // instance, bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new InitialMethodLoader(viewModel, (Continuation) initiatorDerived);
    }

    @Override
    public final Object invoke(
            final CoroutineScope coroutineScope,
            final Continuation<? super Unit> outputContinuation
    ) {
        // Passing Unit as the result starts the body from the beginning.
        return ((InitialMethodLoader) (Object) create(coroutineScope, outputContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            final Object result
    ) {
        // Rethrows if the coroutine was resumed with a failure, before any view model state is
        // touched.
        ResultKt.throwOnFailure(result);
        viewModel.initialMethod = viewModel.userSettingsRepository.getSelectedEnterServerCodeType();
        // initialMethod is assigned first, so an observer of selectedMethod that reads
        // initialMethod already sees the loaded value. setValue must run on the main thread, which
        // the viewModelScope dispatcher provides.
        viewModel.selectedMethod.setValue(viewModel.initialMethod);
        return Unit.INSTANCE;
    }
}
