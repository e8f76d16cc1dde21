/*
 * Handles taps on the settings icon of the single-folder row. It passes the row's root, model and
 * current layout position to the adapter's menu callback, which opens the options popup, then
 * tints the icon grey1.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import app.binding.ItemHolder;

import kotlin.jvm.internal.Intrinsics;

public final class NormalMenuClickListener implements View.OnClickListener {


    public NormalMenuClickListener(FolderListAdapter folderListAdapter, FolderListAdapter.NormalViewHolder normalViewHolder, CategoryData categoryData, ItemHolder itemHolder) {
        this.adapter = folderListAdapter;
        this.holder = normalViewHolder;
        this.categoryData = categoryData;
        this.binding = itemHolder;
    }

    public final FolderListAdapter adapter;
    public final FolderListAdapter.NormalViewHolder holder;
    public final CategoryData categoryData;
    public final ItemHolder binding;

    @Override
    public final void onClick(View view) {
        // Each captured reference is checked for null first, so a null throws before the popup
        // opens.
        FolderListAdapter getFolderListAdapter = adapter;
        Intrinsics.checkNotNullParameter(getFolderListAdapter, "this$0");

        FolderListAdapter.NormalViewHolder folderNormalViewHolder = holder;
        Intrinsics.checkNotNullParameter(folderNormalViewHolder, "this$1");

        CategoryData categoryData = this.categoryData;
        Intrinsics.checkNotNullParameter(categoryData, "$model");

        ItemHolder itemHolder = binding;
        Intrinsics.checkNotNullParameter(itemHolder, "$this_apply");

        ConstraintLayout constraintLayout = folderNormalViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "view.root");
        // The layout position is read at click time rather than captured at bind; the popup
        // callback unboxes it but builds the menu only from the view and the model.
        getFolderListAdapter.onItemMenuClick.invoke(constraintLayout, categoryData, folderNormalViewHolder.getLayoutPosition());
        // The adapter resets this tint on the next bind, choosing grey1 or deepBlue from
        // highlightedPosition.
        itemHolder.iconView.setColorFilter(ContextCompat.getColor(folderNormalViewHolder.binding.contentLayout.getContext(), R.color.grey1));

    }


}
