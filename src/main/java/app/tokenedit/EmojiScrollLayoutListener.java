/*
 * Waits for the emoji list's next layout pass, then attaches the fragment's snap helper and
 * smoothly scrolls to the stored position. If a scroll is already under way, it waits until that
 * scroll comes to rest.
 */
package app.tokenedit;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

/**
 * A {@link ViewTreeObserver.OnGlobalLayoutListener} that scrolls the emoji list to the selected position.
 */
public final class EmojiScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView $rvSelectEmoji;
    public final EditTokenFragment this$0;
    public final int $selectedPos;

    @Override
    public final void onGlobalLayout() {
        final RecyclerView rvSelectEmoji = $rvSelectEmoji;

        // Removing the listener first makes it fire only once; otherwise every later layout would
        // attach the snap helper and scroll again.
        rvSelectEmoji.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        SnapHelper snapHelper = this$0.snapHelper;

        // With no snap helper nothing scrolls, and because the listener is already removed there
        // is no retry.
        if (snapHelper != null) {
            // The snap helper is attached before scrolling so the list can come to rest with an
            // item snapped into place.
            snapHelper.attachToRecyclerView(rvSelectEmoji);
            if (rvSelectEmoji.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                rvSelectEmoji.smoothScrollToPosition($selectedPos);
            else
            $rvSelectEmoji.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // The listener waits until the list is idle, then scrolls and removes itself.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.smoothScrollToPosition($selectedPos);

                        // Removed right after the scroll starts, so the idle state that ends this
                        // scroll does not start another one.
                        recyclerView.removeOnScrollListener(this);
                    }
                }
            });
        }
    }

    public EmojiScrollLayoutListener(int $selectedPos, RecyclerView $rvSelectEmoji, EditTokenFragment this$0) {
        this.$rvSelectEmoji = $rvSelectEmoji;
        this.this$0 = this$0;
        this.$selectedPos = $selectedPos;
    }
}
