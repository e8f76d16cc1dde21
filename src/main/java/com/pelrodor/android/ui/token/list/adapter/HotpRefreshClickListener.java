/*
 * Forwards a tap on a HOTP token's refresh icon to the holder's update callback, with the model
 * that was bound when TokenViewHolder.bind created the listener.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На нажатие кнопки обновления HOTP-токена в адаптере списка токенов
 */
public final class HotpRefreshClickListener implements View.OnClickListener {

    public final TokenViewHolder holder;
    public final TokenDataUi model;

    public HotpRefreshClickListener(TokenViewHolder holder, TokenDataUi model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TokenViewHolder viewHolder = holder;
        TokenDataUi model = this.model;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");

        // The same callback also receives taps from the OCRA refresh icon and the token icon.
        viewHolder.onItemUpdateClicked.invoke(model);
    }
}
