/*
 * Per-tick callback carrying a long value, plus an end-of-ticks callback.
 */
package app.ui2;

public interface TickListener {

    void onTick(long untilFinished);

    void onDone();
}
