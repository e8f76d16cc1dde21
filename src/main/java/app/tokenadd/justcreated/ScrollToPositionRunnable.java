/*
 * Runnable that smooth-scrolls a RecyclerView to a fixed position when run. EmojiPositionHandler
 * posts it to the list so the scroll waits for queued work.
 */
package app.tokenadd.justcreated;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {

    public final RecyclerView recyclerView;

    public final int position;

    public ScrollToPositionRunnable(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        recyclerView.smoothScrollToPosition(this.position);
    }
}
