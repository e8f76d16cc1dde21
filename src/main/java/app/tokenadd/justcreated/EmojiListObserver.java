/*
 * Pushes each observed emoji list into the fragment's emojiAdapter and rebinds every row with
 * notifyDataSetChanged. The adapter keeps the list object itself. An adapter that is still null
 * makes the call throw UninitializedPropertyAccessException.
 */
package app.tokenadd.justcreated;

import java.util.List;

import app.emoji.EmojiAdapter;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class EmojiListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JustCreatedTokenFragment fragment;

    public EmojiListObserver(JustCreatedTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List items = (List) obj;
        EmojiAdapter emojiAdapter = this.fragment.emojiAdapter;
        if (emojiAdapter != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items, "it");

            emojiAdapter.items = items;
            emojiAdapter.notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emojiAdapter");
        throw null;
    }
}
