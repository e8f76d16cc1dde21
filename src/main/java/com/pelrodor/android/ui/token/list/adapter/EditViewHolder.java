/*
 * Holds an edit-button row's binding and the callback that EditClickListener invokes with a token
 * model; the binding's root view becomes the holder's item view.
 */
package com.pelrodor.android.ui.token.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TokenItemEditBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditViewHolder extends RecyclerView.ViewHolder {

    public final TokenItemEditBinding binding;
    public final Function1<TokenDataUi, Unit> onItemEditClicked;

    public EditViewHolder(TokenItemEditBinding binding, Function1<? super TokenDataUi, Unit> onItemEditClicked) {
        super(binding.root);

        Intrinsics.checkNotNullParameter(onItemEditClicked, "onItemEditClicked");
        this.binding = binding;
        // The wildcard parameter type is narrowed to a plain Function1 so listeners can invoke it
        // with a TokenDataUi.
        this.onItemEditClicked = (Function1<TokenDataUi, Unit>) onItemEditClicked;
    }
}
