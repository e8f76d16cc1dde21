/*
 * Forwards a tap on an OCRA token's refresh icon to the holder's update callback, with the model
 * captured when bind created the listener.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На нажатие кнопки обновления ОСРА-токена в адаптере списка токенов
 */
public final class OcraRefreshClickListener implements View.OnClickListener {

    public final TokenViewHolder holder;
    public final TokenDataUi model;

    public OcraRefreshClickListener(TokenViewHolder holder, TokenDataUi model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TokenViewHolder viewHolder = holder;
        TokenDataUi model = this.model;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");

        // TokenViewHolder.bind enables the icon from ocraButtonEnabled, and a disabled view does
        // not dispatch this click.
        viewHolder.onItemUpdateClicked.invoke(model);
    }
}
