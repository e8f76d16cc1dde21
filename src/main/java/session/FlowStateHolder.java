package session;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes state as a StateFlow, with start and refresh as its only operations.
 */
public interface FlowStateHolder {

    StateFlow getState();

    void start();

    void refresh();

}
