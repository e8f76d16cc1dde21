package app.tokenedit;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TokenEditBinding;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A handler for the position of the selected emoji.
 * <p>
 * Scrolls the emoji list to the selected emoji and lets it snap into place once laid out.
 */
public final class SelectedEmojiHandler extends Lambda implements Function1 {
    public final EditTokenFragment fragment;
    public final TokenEditBinding binding;

    @Override
    public final Object invoke(Object invokedObject) {
        /* The selected position is shifted far into the emoji list,
           so that it can be scrolled in both directions. */
        final int selectedEmojiIndex = ((Integer) invokedObject).intValue()
                + 1073741790;

        RecyclerView emojiList = binding.rvSelectEmoji;

        LinearLayoutManager layoutManager = this.fragment.layoutManager;
        if (layoutManager != null) {
            // The list jumps without animation first. The layout listener then smooth-scrolls to
            // the same index after the next layout. Without a layoutManager, neither step happens.
            layoutManager.scrollToPosition(selectedEmojiIndex);
            emojiList.getViewTreeObserver().addOnGlobalLayoutListener(
                    new EmojiScrollLayoutListener(selectedEmojiIndex, emojiList, this.fragment)
            );
        }

        return Unit.INSTANCE;
    }

    public SelectedEmojiHandler(TokenEditBinding binding, EditTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
