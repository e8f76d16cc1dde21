/*
 * One-shot layout listener that, after the emoji list next lays out, attaches the fragment's snap
 * helper and smooth-scrolls to a stored position. If the list is still scrolling, a scroll
 * listener defers that scroll until the list goes idle. EmojiSelectionObserver registers it right
 * after jumping the layout manager to the same position.
 */
package app.tokenadd.justcreated;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class SnapToPositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RecyclerView recyclerView;

    public final JustCreatedTokenFragment fragment;

    public final int position;

    public SnapToPositionLayoutListener(int position, RecyclerView emojiRecyclerView,
                                        JustCreatedTokenFragment fragment) {
        this.recyclerView = emojiRecyclerView;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onGlobalLayout() {
        RecyclerView recyclerView = this.recyclerView;
        // Removed first so that later layout passes neither re-attach the snap helper nor queue
        // more scrolls.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SnapHelper snapHelper = this.fragment.snapHelper;
        // A null snapHelper means it was never set, so the listener throws, after it has already
        // removed itself.
        if (snapHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("snapHelper");
            throw null;
        }
        // The snap helper is attached only after the jump has been laid out.
        snapHelper.attachToRecyclerView(recyclerView);
        // An idle list scrolls to position at once; else a listener waits until the list is idle,
        // then scrolls and removes itself.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            recyclerView.smoothScrollToPosition(position);
        else
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling states are passed over. Only the first idle state scrolls,
                // and the listener then removes itself, so it fires once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.smoothScrollToPosition(position);
                    recyclerView.removeOnScrollListener(this);
                }
            }
        });
    }
}
