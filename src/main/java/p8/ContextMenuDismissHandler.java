/*
 * Forwards a dismissal from the tab layout helper to the token list fragment's
 * onContextMenuDismissed. ContextMenuOpener passes it to computeTabPositions.
 */
package p8;

import ui.token.root.DismissCallback;

public final class ContextMenuDismissHandler implements DismissCallback {
    public final TokenListFragment fragment;

    public ContextMenuDismissHandler(
            final TokenListFragment fragment_
    ) {
        super();

        this.fragment = fragment_;
    }

    @Override
    public final void onDismiss() {
        final TokenListFragment fragment = this.fragment;
        fragment.onContextMenuDismissed();
    }
}
