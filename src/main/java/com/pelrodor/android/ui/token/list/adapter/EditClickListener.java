/*
 * Forwards a tap on the edit button to the edit holder's callback, with the token model captured
 * when the listener was made.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * На нажатие кнопки редактирования в адаптере списка токенов
 */
public final class EditClickListener implements View.OnClickListener {

    public final EditViewHolder holder;
    public final TokenDataUi model;

    public EditClickListener(EditViewHolder holder, TokenDataUi model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        EditViewHolder viewHolder = holder;
        TokenDataUi model = this.model;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");

        // The model passed is the one given at creation, not one looked up by position at tap
        // time.
        viewHolder.onItemEditClicked.invoke(model);
    }
}
