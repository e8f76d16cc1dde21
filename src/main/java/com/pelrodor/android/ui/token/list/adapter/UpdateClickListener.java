/*
 * Forwards a tap on the token icon to the holder's update callback, with the model that
 * TokenViewHolder.bind captured for that row.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На нажатие иконки токена в адаптере списка токенов
 */
public final class UpdateClickListener implements View.OnClickListener {

    public final TokenViewHolder holder;
    public final TokenDataUi model;

    public UpdateClickListener(TokenViewHolder holder, TokenDataUi model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TokenViewHolder viewHolder = holder;
        TokenDataUi model = this.model;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");

        // Uses the same callback as the HOTP and OCRA refresh listeners, so the icon tap triggers
        // the same update path.
        viewHolder.onItemUpdateClicked.invoke(model);
    }
}
