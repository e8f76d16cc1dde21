/*
 * View holder for a search token row whose item view is the binding's firstContainer; it keeps the
 * binding so the row's views stay reachable.
 */
package com.pelrodor.android.ui.search;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TripleViewGroups;

public final class SearchTokenViewHolder extends RecyclerView.ViewHolder {
    public final TripleViewGroups binding;

    public SearchTokenViewHolder(TripleViewGroups binding) {
        // firstContainer must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) binding.firstContainer);
        this.binding = binding;
    }
}
