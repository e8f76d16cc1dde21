/*
 * Declares start and stop calls, plus a MutableSharedFlow of Unit that each implementer exposes.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface FlowHolder {

  public void start();
  public void stop();

  public MutableSharedFlow<kotlin.Unit> getStateFlow();

}
