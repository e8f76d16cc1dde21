/*
 * Reports a long press on the token icon with the pressed view and the holder's current row, then
 * clears the pressed selection state.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На долгое нажатие на кнопку токена
 */
public final class ButtonLongClickListener implements View.OnLongClickListener {

    public final TokenViewHolder holder;

    public ButtonLongClickListener(TokenViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        TokenViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");

        Integer num = viewHolder.getLayoutPosition();
        viewHolder.onItemLongClicked.invoke(view, num);
        viewHolder.onSelectionChanged.invoke(Boolean.FALSE);
        // Returning true consumes the long press, so the framework does not also fire a click on
        // release.
        return true;
    }
}
