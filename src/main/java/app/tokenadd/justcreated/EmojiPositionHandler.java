/*
 * Takes a list position and, unless it is the fragment's centered position, smooth-scrolls the
 * emoji list one step past it in the same direction.
 */
package app.tokenadd.justcreated;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class EmojiPositionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final RecyclerView recyclerView;

    public final JustCreatedTokenFragment fragment;

    public EmojiPositionHandler(RecyclerView recyclerView, JustCreatedTokenFragment fragment) {
        super(1);
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        JustCreatedTokenFragment fragment = this.fragment;
        // With centered position 10, 12 scrolls to 13, 8 scrolls to 7, and 10 returns without
        // scrolling.
        if (intValue > fragment.getCenteredPosition()) {
            intValue++;
        } else if (intValue >= fragment.getCenteredPosition()) {
            return kotlin.Unit.INSTANCE;
        } else {
            intValue--;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Posting queues the scroll on the list's message queue, so it runs after the work already
        // queued there.
        recyclerView.post(new ScrollToPositionRunnable(recyclerView, intValue));
        return kotlin.Unit.INSTANCE;
    }
}
