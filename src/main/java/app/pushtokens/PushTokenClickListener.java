/*
 * Click handler for the settings icon on a push-token row. It passes the row's item view and its
 * PushOperation to the adapter's onItemClick callback. It then tints the icon grey1; a later
 * rebind through onBindViewHolder resets that tint.
 */
package app.pushtokens;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.ItemPushTokenBinding;
import app.tokens.PushOperation;

import com.pelrodor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PushTokenClickListener implements View.OnClickListener {
    public final ItemPushTokenBinding binding;
    public final PushTokensAdapter.PushTokenViewHolder holder;
    public final PushTokensAdapter adapter;
    public final PushOperation model;

    public PushTokenClickListener(PushTokensAdapter recyclerAdapter, PushTokensAdapter.PushTokenViewHolder pushTokenViewHolder, PushOperation pushOperation, ItemPushTokenBinding itemBinding) {
        this.adapter = recyclerAdapter;
        this.holder = pushTokenViewHolder;
        this.model = pushOperation;
        this.binding = itemBinding;
    }

    @Override
    public final void onClick(View view) {
        PushTokensAdapter recyclerAdapter = this.adapter;
        PushTokensAdapter.PushTokenViewHolder pushTokenViewHolder = this.holder;
        PushOperation pushOperation = this.model;
        ItemPushTokenBinding itemBinding = this.binding;
        Function2<View, PushOperation, Unit> onItemClick = recyclerAdapter.onItemClick;
        View itemView = pushTokenViewHolder.itemView;
        // The whole row view is passed, not the clicked icon, so a popup opened by the callback
        // anchors to the row.
        onItemClick.invoke(itemView, pushOperation);
        itemBinding.ivTokenSetting.setColorFilter(ContextCompat.getColor(pushTokenViewHolder.binding.clRoot.getContext(), R.color.grey1));
    }
}
