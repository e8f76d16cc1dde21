/*
 * Maps touches on a token row's content to the selection callback: down reports true, up or cancel
 * reports false.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На прикосновение к токену в адаптере списка токенов
 */
public final class ItemTouchListener implements View.OnTouchListener {

    public final TokenViewHolder holder;

    public ItemTouchListener(TokenViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Boolean bool;
        TokenViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");

        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            bool = true;
        } else {
            //ACTION_CANCEL == 3
            if (action != MotionEvent.ACTION_UP && action != 3) {
                // Move and other actions neither change the state nor consume the event.
                return false;
            }
            bool = Boolean.FALSE;
        }
        viewHolder.onSelectionChanged.invoke(bool);
        // The event is never consumed, so the row's click and long-click listeners still receive
        // it.
        return false;
    }
}
