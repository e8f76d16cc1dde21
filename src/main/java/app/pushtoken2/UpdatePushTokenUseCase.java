package app.pushtoken2;

import s5.ApiException;

/**
 * A use-case for updating the push token.
 */
public interface UpdatePushTokenUseCase {

    /**
     * Updates the push token.
     *
     * @param continuation the coroutine continuation
     */
    Object perform(o9.d_2 continuation);

    /**
     * Delivers a string result through the continuation.
     *
     * @param continuation the coroutine continuation
     */
    Object fetchPushToken(o9.d_2<? super String> continuation) throws ApiException;
}
