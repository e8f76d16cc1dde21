/*
 * Reports a long press on a token row's content with the pressed view and the holder's layout
 * position read at press time, then clears the selection state that ItemTouchListener set on
 * touch-down.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На долгое нажатие на токен в адаптере токенов
 */

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final TokenViewHolder holder;

    public ItemLongClickListener(TokenViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        TokenViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");

        Integer position = viewHolder.getLayoutPosition();
        viewHolder.onItemLongClicked.invoke(view, position);
        viewHolder.onSelectionChanged.invoke(Boolean.FALSE);
        // True consumes the press, so no click follows on release.
        return true;
    }
}
