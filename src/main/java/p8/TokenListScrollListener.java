/*
 * Closes the token context menu as soon as the token list scrolls by any amount.
 */
package p8;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TokenListScrollListener extends RecyclerView.OnScrollListener {
    public final TokenListFragment fragment;

    public TokenListScrollListener(
            final TokenListFragment fragment_
    ) {
        super();

        this.fragment = fragment_;
    }

    @Override
    public final void onScrolled(
            final RecyclerView recycler,
            final int dx,
            final int dy
    ) {
        Intrinsics.checkNotNullParameter(recycler, "recyclerView");
        // The superclass call comes first.
        super.onScrolled(recycler, dx, dy);
        final TokenListFragment fragment = this.fragment;
        final PopupWindow popup = fragment.popupWindow;
        // popupWindow is not cleared here, so later scrolls call dismiss on the same popup again.
        if (popup != null) {
            popup.dismiss();
        }
    }
}
