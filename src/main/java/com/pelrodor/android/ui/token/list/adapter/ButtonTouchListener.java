/*
 * Turns touches on the token icon into selection-state updates: a press sets it true, a release or
 * cancel sets it false, and every other action is ignored.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На прикосновение к кнопке токена
 */
public final class ButtonTouchListener implements View.OnTouchListener {

    public final TokenViewHolder holder;

    public ButtonTouchListener(TokenViewHolder holder) {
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
                // Moves and other actions leave the state unchanged and do not consume the event.
                return false;
            }
            bool = Boolean.FALSE;
        }
        viewHolder.onSelectionChanged.invoke(bool);
        // Returning false lets the icon still receive its click and long-click handling.
        return false;
    }
}
