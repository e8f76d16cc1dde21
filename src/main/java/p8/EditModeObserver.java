/*
 * Switches the token list in and out of edit mode on each Boolean it receives. Entering edit mode
 * flags the adapter, removes the list's fling listener and attaches the fragment's drag helper.
 * Leaving it clears the flag, reloads the tokens for the category id from the fragment arguments
 * and detaches the helper.
 */
package p8;

import android.os.BaseBundle;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.pelrodor.android.ui.token.list.adapter.TokenListAdapter;

import app.tokens.list.BaseTokenListViewModel;

import kotlin.Unit;

import app.binding.ListScreenBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditModeObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TokenListFragment fragment;
    public final ListScreenBaseBinding binding;

    public EditModeObserver(
            final TokenListFragment fragment_,
            final ListScreenBaseBinding binding_
    ) {
        super(1);

        this.fragment = fragment_;
        this.binding = binding_;
    }

    @Override
    public final Unit invoke(
            final Boolean isEdit
    ) {
        final TokenListFragment fragment = this.fragment;
        // Unboxes the value; a null Boolean throws NullPointerException here.
        final boolean isEditMode = isEdit;
        if (isEditMode) {
            final TokenListAdapter adapter = fragment.tokenAdapter;
            if (adapter != null) {
                adapter.isEditMode = true;
                // Full redraw so every row picks up the edit-mode flag.
                adapter.notifyDataSetChanged();
            }
            final ListScreenBaseBinding binding = this.binding;
            binding.itemList.setOnFlingListener(null);
            final ItemTouchHelper helper = (ItemTouchHelper) fragment.dragHelper.getValue();
            // When dragHelper yields null, no drag support is attached.
            if (helper != null) {
                helper.attachToRecyclerView(binding.itemList);
            }
        } else {
            final TokenListAdapter adapter = fragment.tokenAdapter;
            if (adapter != null) {
                adapter.isEditMode = false;
                adapter.notifyDataSetChanged();
            }
            final BaseBundle args = fragment.getArguments();
            if (args != null) {
                // getLong returns 0 when "id" is absent, so a bundle without it reloads category
                // 0. A missing bundle skips the reload.
                final long id = args.getLong("id");
                ((BaseTokenListViewModel) fragment.getViewModel()).loadTokens(id);
            }
            final ItemTouchHelper helper1 = (ItemTouchHelper) fragment.dragHelper.getValue();
            if (helper1 != null) {
                // Passing null detaches the helper from its recycler view, which ends drag
                // support.
                helper1.attachToRecyclerView(null);
            }
        }
        return Unit.INSTANCE;
    }
}
