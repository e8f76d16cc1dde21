/*
 * Declares the push-token calls as Kotlin suspend functions seen from Java. Each takes a
 * Continuation for its result and returns Object, which is either the result itself or the
 * coroutine-suspended marker.
 */
package app.network2;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.pelrodor.android.service.token_push.TokenPushRegistrationData;
import com.pelrodor.android.service.token_push.TokenPushRegistrationFinishedData;

import app.tokens.PushOperation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.exceptions.ApiException;

/**
 * Api для работы с push-token'ами
 */
public interface PushTokenApi {
    /**
     * Only the two registration calls declare ApiException; finishRegistration needs the token, a
     * signed credential and a PIN.
     */
    Object startRegistration(String token, Continuation<? super TokenPushRegistrationData> continuation)
            throws ApiException;

    Object finishRegistration(String token,
                              PublicKeyCredential publicKeyCredential,
                              String pinCode,
                              Continuation<? super TokenPushRegistrationFinishedData> continuation)
            throws ApiException;

    Object confirmPushAuth(String sessionId, PublicKeyCredential publicKeyCredential,
                           Continuation<? super Unit> continuation);

    /**
     * confirmPushAuth, sendPushResponse and subscribe complete with Unit, so callers only learn
     * whether the call finished or failed.
     */
    Object sendPushResponse(PushOperation pushOperation, Continuation<? super Unit> continuation);

    Object subscribe(String pushToken, Continuation<? super Unit> continuation);
}
