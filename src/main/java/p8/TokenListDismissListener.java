/*
 * Reports a closed popup window to the token list fragment's onContextMenuDismissed.
 * ContextMenuOpener sets it on each token dropdown it opens.
 */
package p8;

import android.widget.PopupWindow;

public final class TokenListDismissListener implements PopupWindow.OnDismissListener {
    public final TokenListFragment fragment;

    public TokenListDismissListener(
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
