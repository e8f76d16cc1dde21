package app.pushtoken2;

import app.exceptions.ApiException;

/**
 * A use-case for updating the push token.
 */
public interface UpdatePushTokenUseCase {

    /**
     * Updates the push token.
     *
     * @param continuation the coroutine continuation
     */
    Object perform(kotlin.coroutines.Continuation continuation);

    /**
     * Delivers a string result through the continuation.
     *
     * @param continuation the coroutine continuation
     */
    Object retrieveAndUpdateCurrentFirebaseTokenIfNeeded(kotlin.coroutines.Continuation<? super String> continuation) throws ApiException;
}
