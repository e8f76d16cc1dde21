/*
 * Joins action dispatch, show/hide and tick callbacks with back, page, refresh, dismiss and reset
 * hooks.
 */
package app.ui2;

public interface FragmentController extends ActionDispatcher, ScreenCallbacks, TickListener {

    void onBack();

    void showPage(int page);

    void onRefresh();

    void onDismiss();

    void onReset();
}
