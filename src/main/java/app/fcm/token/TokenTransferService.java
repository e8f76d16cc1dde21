/*
 * Contract for an on/off flag plus a Kotlin suspending call that loads a session for a push token.
 */
package app.fcm.token;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TokenTransferService {

    boolean isEnabled();

    void setEnabled(boolean isEnabled);

    Object loadSession(String pushToken, Continuation<? super Unit> continuation);

}
