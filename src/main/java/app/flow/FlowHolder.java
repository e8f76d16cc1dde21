package app.flow;

import kotlinx.coroutines.flow.w_2;

/**
 * Contract with start, stop and a state flow getter; it enforces no call order.
 */
public interface FlowHolder {

  public void start();
  public void stop();

  public w_2 getStateFlow();

}
