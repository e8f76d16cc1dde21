/*
 * Pair of argument-less visibility callbacks for show and hide events.
 */
package app.ui2;

public interface ScreenCallbacks {
    void onShow();

    void onHide();
}
