/*
 * Exposes a shared stream of Boolean state, with start and refresh for an implementation to drive
 * it.
 */
package session;

import kotlinx.coroutines.flow.SharedFlow;

public interface FlowStateHolder {

    SharedFlow<Boolean> getState();

    void start();

    void refresh();

}
