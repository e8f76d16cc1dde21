/*
 * Forwards a tap on a token row to the holder's item-click callback, with the model bound at
 * creation.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Нажатие на элемент в адаптере списка токенов
 */
public final class ItemClickListener implements View.OnClickListener {

    public final TokenViewHolder holder;
    public final TokenDataUi model;

    public ItemClickListener(TokenViewHolder holder, TokenDataUi model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TokenViewHolder viewHolder = holder;
        TokenDataUi model = this.model;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");

        // TokenViewHolder.bind installs this only when clicks are not disabled, and replaces it on
        // each bind so the model stays current.
        viewHolder.onItemClicked.invoke(model);
    }
}
