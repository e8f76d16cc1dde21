/*
 * Handles taps on the settings icon of a draggable folder row. It asks the adapter's menu callback
 * to open the options popup for that row, then tints the icon grey.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import app.binding.ItemFolderDraggableBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DraggableMenuClickListener implements View.OnClickListener {


    public DraggableMenuClickListener(FolderListAdapter folderListAdapter, FolderListAdapter.DraggableViewHolder holder, CategoryData categoryData, ItemFolderDraggableBinding itemFolderDraggableBinding) {
        this.adapter = folderListAdapter;
        this.holder = holder;
        this.categoryData = categoryData;
        this.binding = itemFolderDraggableBinding;
    }

    public final FolderListAdapter adapter;
    public final FolderListAdapter.DraggableViewHolder holder;
    public final CategoryData categoryData;
    public final ItemFolderDraggableBinding binding;

    @Override
    public final void onClick(View view) {

        // All four captured references are checked for null first; any null throws before the
        // callback runs.
        FolderListAdapter getFolderListAdapter = adapter;
        Intrinsics.checkNotNullParameter(getFolderListAdapter, "this$0");

        FolderListAdapter.DraggableViewHolder folderDraggableViewHolder = holder;
        Intrinsics.checkNotNullParameter(folderDraggableViewHolder, "this$1");

        CategoryData categoryData = this.categoryData;
        Intrinsics.checkNotNullParameter(categoryData, "$model");

        ItemFolderDraggableBinding itemFolderDraggableBinding = binding;
        Intrinsics.checkNotNullParameter(itemFolderDraggableBinding, "$this_apply");

        ConstraintLayout constraintLayout = folderDraggableViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "view.root");
        // The position is read from getLayoutPosition at click time rather than captured when the
        // row was bound.
        getFolderListAdapter.onItemMenuClick.invoke(constraintLayout, categoryData, folderDraggableViewHolder.getLayoutPosition());
        // The grey tint is applied after the callback returns, using a color resolved from the
        // row's own context. The adapter sets deepBlue or grey again on the next bind, depending
        // on highlightedPosition.
        itemFolderDraggableBinding.tokenSettingIcon.setColorFilter(ContextCompat.getColor(folderDraggableViewHolder.binding.contentLayout.getContext(), R.color.grey1));

    }

}
