/*
 * Declares a single source of a Kotlin Flow, returned untyped by flow().
 */
package app.state2;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow flow();
}
