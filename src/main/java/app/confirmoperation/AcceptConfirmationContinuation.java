/*
 * Runs the accept step of a push confirmation as a coroutine body. It reads the push payload held
 * by the view model, maps its public-key credential request options, and posts the result on
 * requestOptionsEvent for the screen to use. A failure becomes either a finish event or one of
 * three localized messages on errorEvent. After every run, successful or not, confirmedLiveData is
 * reset to false. create copies the view model and stores the launching scope, and invoke builds a
 * fresh instance for each call before running invokeSuspend.
 */
package app.confirmoperation;

import kotlin.ResultKt;

import com.pelrodor.android.R;
import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData;

import app.fido.convert.RequestOptionsMapper;

import app.exceptions.NotFoundException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.strings.StringProvider;
import app.util.NetworkErrorsKt;

@DebugMetadata(c = "com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationViewModel$acceptConfirmation$1", f = "ConfirmOperationViewModel.kt", l = {}, m = "invokeSuspend")
public final class AcceptConfirmationContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Holds the CoroutineScope passed to create; invokeSuspend reads it back as the launch scope.
    public Object scope;
    public final PushNotificationViewModel viewModel;

    public AcceptConfirmationContinuation(PushNotificationViewModel viewModel, Continuation<? super AcceptConfirmationContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AcceptConfirmationContinuation acceptConfirmationInvocation = new AcceptConfirmationContinuation(viewModel, (Continuation) continuation);
        acceptConfirmationInvocation.scope = obj;
        return (Continuation<Unit>) (Continuation) acceptConfirmationInvocation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AcceptConfirmationContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PushNotificationViewModel viewModel = this.viewModel;
        // Rethrows if the resume value carries a failure, so the body below only runs after a
        // normal start.
        ResultKt.throwOnFailure(obj);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        try {
            RequestOptionsMapper requestOptionsMapper = viewModel.requestOptionsMapper;

            PushNotificationData publicKeyCredentialRequestOptions = viewModel.pushNotificationData;
            // A null pushNotificationData means the view model's late-initialized property was
            // never set. The throw happens before any mapping, and the catch below classifies it
            // like any other failure.
            if (publicKeyCredentialRequestOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pushNotificationData");
                throw null;
            }
            PushNotificationData.UserCredentialOptions userCredentialOptions = publicKeyCredentialRequestOptions.getUserCredentialOptions();
            // Both nested option levels must be present, because checkNotNull throws otherwise and
            // that exception also ends up in the catch.
            Intrinsics.checkNotNull(userCredentialOptions);
            PushNotificationData.UserCredentialOptions.PublicKeyCredentialOptions publicKeyCredentialOptions = userCredentialOptions.getPublicKeyCredentialRequestOptions();
            Intrinsics.checkNotNull(publicKeyCredentialOptions);
            viewModel.requestOptionsEvent.postValue(requestOptionsMapper.toRequestOptions(publicKeyCredentialOptions));
        } catch (Exception e) {
            $this$launch.getClass();
            // Cancellation is not reported as an error. The early return still runs the finally
            // block, so confirmedLiveData is reset to false in this case too.
            if (e instanceof CancellationException) {
                return Unit.INSTANCE;
            }
            if (e instanceof NotFoundException) {
                viewModel.finishEvent.postValue(Unit.INSTANCE);
            } else if (NetworkErrorsKt.isNetworkError(e)) {
                viewModel.errorEvent.postValue(StringProvider.getString(viewModel.stringProvider, R.string.networkError));
            } else if (e instanceof SocketTimeoutException) {
                viewModel.errorEvent.postValue(StringProvider.getString(viewModel.stringProvider, R.string.networkTimeoutError));
            } else {
                viewModel.errorEvent.postValue(StringProvider.getString(viewModel.stringProvider, R.string.confirmOperationAcceptError));
            }
        } finally {
            viewModel.confirmedLiveData.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
