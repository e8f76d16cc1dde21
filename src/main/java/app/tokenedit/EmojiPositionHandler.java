package app.tokenedit;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A handler for emoji position changes.
 * Scrolls the emoji list (RecyclerView) one item past the new position, in the direction of the change.
 */
public final class EmojiPositionHandler extends Lambda implements Function1 {
    public final EditTokenFragment this$0;
    public final RecyclerView $rvSelectEmoji;

    /**
     * Scrolls one item past the new position, in the direction of travel. For example, moving from
     * 5 to 8 scrolls to 9, and from 8 to 5 scrolls to 4.
     */
    public final Object invoke(Object newPos) {
        int adjustedPos = ((Number)newPos).intValue();

        if (adjustedPos > this$0.getCurrentPosition()) {
            adjustedPos++;
        } else if (adjustedPos < this$0.getCurrentPosition()) {
            adjustedPos--;
        } else {
            return Unit.INSTANCE;
        }

        // Posting delays the scroll until the view's queue reaches it, instead of running it
        // inside this callback.
        $rvSelectEmoji.post(new SmoothScrollRunnable($rvSelectEmoji, adjustedPos));

        return Unit.INSTANCE;
    }

    public EmojiPositionHandler(EditTokenFragment this$0, RecyclerView $rvSelectEmoji) {
        super(1);
        this.this$0 = this$0;
        this.$rvSelectEmoji = $rvSelectEmoji;
    }
}
