/*
 * Declares a coroutine-based service for push-token registration: it fetches registration data
 * from a Uri, completes registration or verifies with a FIDO2 public-key credential, and sends a
 * push code. It also exposes shared flows for errors and state, and methods to set an operation
 * callback, reset and cancel.
 */
package app.pushtoken;

import android.net.Uri;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.pelrodor.android.service.token_push.TokenPushRegistrationData;
import com.pelrodor.android.service.token_push.TokenPushRegistrationFinishedData;

import app.exceptions.ApiException;
import app.tokens.PushOperation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface PushRegistrationService {
    /**
     * Each suspending method takes a Continuation and returns Object, following the Kotlin suspend
     * convention: either the result or the coroutine suspension marker.
     */
    Object fetchRegistrationData(Uri uri, Continuation<? super TokenPushRegistrationData> continuation) throws Exception;
    Object completeRegistration(String str, PublicKeyCredential publicKeyCredential, Continuation<? super TokenPushRegistrationFinishedData> continuation)throws ApiException ;
    Object sendPushCode(String str, Continuation<? super Unit> continuation) ;
    Object verifyCredential(String str, PublicKeyCredential publicKeyCredential, Continuation<? super Unit> continuation);
    MutableSharedFlow observeErrors() ;
    MutableSharedFlow observeState();
    void setCallback(PushOperation pushOperationCallback);
    void reset();
    void cancel();
}
