/*
 * Click listener for the content area of a draggable folder row. The adapter creates it on each
 * bind with the adapter, holder and row model it needs.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.repositories.categories.CategoryData;

import kotlin.jvm.internal.Intrinsics;

public final class DraggableItemClickListener implements View.OnClickListener {


    public DraggableItemClickListener(FolderListAdapter folderListAdapter, FolderListAdapter.DraggableViewHolder holder, CategoryData categoryData) {
        this.adapter = folderListAdapter;
        this.holder = holder;
        this.categoryData = categoryData;
    }

    public final FolderListAdapter adapter;
    public final FolderListAdapter.DraggableViewHolder holder;
    public final CategoryData categoryData;

    @Override
    public final void onClick(View view) {

        // Each captured field is checked for null before use, so a missing reference fails here
        // with a NullPointerException rather than inside the callback.
        FolderListAdapter getFolderListAdapter = adapter;
        Intrinsics.checkNotNullParameter(getFolderListAdapter, "this$0");

        FolderListAdapter.DraggableViewHolder folderDraggableViewHolder = holder;
        Intrinsics.checkNotNullParameter(folderDraggableViewHolder, "this$1");

        CategoryData categoryData = this.categoryData;
        Intrinsics.checkNotNullParameter(categoryData, "$model");


        // The callback receives the row's root layout, not the clicked view, together with the
        // model captured at bind time. In the adapter this callback opens the folder editor.
        ConstraintLayout constraintLayout = folderDraggableViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "view.root");
        getFolderListAdapter.onItemClick.invoke(constraintLayout, categoryData);

    }

}
