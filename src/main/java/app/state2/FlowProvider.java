package app.state2;

import kotlinx.coroutines.flow.v_2;

/**
 * Implementations expose a single flow for callers to collect.
 */
public interface FlowProvider {
    v_2 flow();
}
