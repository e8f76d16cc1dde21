package app.tokenadd.justcreated;

import java.util.List;

import app.emoji.ui.EmojiAdapter;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class EmojiListObserver extends x9.k_2 implements w9.l_2 {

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
            x9.j_2.e(items, "it");

            // Replaces the adapter's items and redraws every row. An emojiAdapter that is not yet
            // set ends in a thrown exception.
            emojiAdapter.items = items;
            emojiAdapter.notifyDataSetChanged();
            return k9.q_2.a;
        }
        x9.j_2.l("emojiAdapter");
        throw null;
    }
}
