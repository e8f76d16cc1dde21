/*
 * Pushes each observed emoji list into the fragment's adapter and redraws the whole list.
 */
package app.tokenedit;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

import java.util.List;

import app.emoji.EmojiAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A view state handler for connecting the list of emoji to the emoji adapter.
 */
public final class EmojiListUpdater extends Lambda implements Function1 {
    public final EditTokenFragment fragment;

    public final Object invoke(Object list) {
        EmojiAdapter adapter = this.fragment.adapter;
        // If the fragment has not created its adapter yet, the list is dropped rather than kept
        // for later.
        if (adapter == null) {
            return Unit.INSTANCE;
        }
        adapter.items = (List)list;
        // notifyDataSetChanged rebinds every visible row, since no item-level difference is
        // computed.
        adapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }

    public EmojiListUpdater(EditTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
