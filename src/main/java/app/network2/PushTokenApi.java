package app.network2;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.pelrodor.android.service.token_push.TokenPushRegistrationData;
import com.pelrodor.android.service.token_push.TokenPushRegistrationFinishedData;

import app.tokens.PushOperation;

import k9.q_2;

import o9.d_2;

import errors.ApiException;

/**
 * Api для работы с push-token'ами
 */
public interface PushTokenApi {
    /**
     * Only the two registration calls declare ApiException.
     */
    Object startRegistration(String token, d_2<? super TokenPushRegistrationData> continuation)
            throws ApiException;

    /**
     * Sends the token together with the FIDO2 credential and the PIN code.
     */
    Object finishRegistration(String token,
                              PublicKeyCredential publicKeyCredential,
                              String pinCode,
                              d_2<? super TokenPushRegistrationFinishedData> continuation)
            throws ApiException;

    /**
     * Confirms push authentication for the session with a FIDO2 credential.
     */
    Object confirmPushAuth(String sessionId, PublicKeyCredential publicKeyCredential,
                           d_2<? super q_2> continuation);

    Object sendPushResponse(PushOperation pushOperation, d_2<? super q_2> continuation);

    Object subscribe(String pushToken, d_2<? super q_2> continuation);
}
