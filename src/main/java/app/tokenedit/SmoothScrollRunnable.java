package app.tokenedit;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link Runnable} that smoothly scrolls the emoji list to the specified position.
 */
public final class SmoothScrollRunnable implements Runnable {
    public final RecyclerView $rvSelectEmoji;
    public final int $newSelectedPos;

    /**
     * Holds the target position so the scroll can be posted and run later on the list's thread.
     */
    @Override
    public final void run() {
        $rvSelectEmoji.smoothScrollToPosition($newSelectedPos);
    }

    public SmoothScrollRunnable(RecyclerView $rvSelectEmoji, int $newSelectedPos) {
        this.$rvSelectEmoji = $rvSelectEmoji;
        this.$newSelectedPos = $newSelectedPos;
    }
}
