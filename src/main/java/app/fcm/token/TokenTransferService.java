package app.fcm.token;

import k9.q_2;
import o9.d_2;

/**
 * Holds an enabled flag and loads a session for a push token.
 */
public interface TokenTransferService {

    boolean isEnabled();

    void setEnabled(boolean isEnabled);

    Object loadSession(String pushToken, d_2<? super q_2> continuation);

}
