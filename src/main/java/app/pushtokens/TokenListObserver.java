/*
 * One-argument callback that receives a list of push operations. It hides the recycler when the
 * list is empty and puts the list into the fragment's adapter.
 */
package app.pushtokens;

import android.view.View;

import app.binding.RecyclerBaseBinding;

import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenListObserver extends Lambda implements Function1 {
    public final RecyclerBaseBinding binding;
    public final PushTokensFragment fragment;

    public TokenListObserver(RecyclerBaseBinding fragmentBinding, PushTokensFragment pushTokensFragment) {
        super(1);
        this.binding = fragmentBinding;
        this.fragment = pushTokensFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        View recyclerView = this.binding.recyclerView;
        recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
        PushTokensAdapter adapter = this.fragment.getPushTokensAdapter();
        // The list itself is stored, not copied. notifyDataSetChanged rebinds every visible row
        // because no item-level changes are reported.
        adapter.items = list;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
