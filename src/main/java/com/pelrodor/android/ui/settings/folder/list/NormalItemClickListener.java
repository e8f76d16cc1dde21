/*
 * Click listener for the content area of the single-folder row. It forwards the row to the
 * adapter's onItemClick callback, which opens the folder editor.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NormalItemClickListener implements View.OnClickListener {


    public NormalItemClickListener(FolderListAdapter folderListAdapter, FolderListAdapter.NormalViewHolder normalViewHolder, com.pelrodor.android.repositories.categories.CategoryData categoryData) {
        this.adapter = folderListAdapter;
        this.holder = normalViewHolder;
        this.categoryData = categoryData;
    }

    public final FolderListAdapter adapter;
    public final FolderListAdapter.NormalViewHolder holder;
    public final com.pelrodor.android.repositories.categories.CategoryData categoryData;


    @Override
    public final void onClick(View view) {
        // The three captured references are checked for null before use; a null throws a
        // NullPointerException here.
        FolderListAdapter getFolderListAdapter = adapter;
        Intrinsics.checkNotNullParameter(getFolderListAdapter, "this$0");

        FolderListAdapter.NormalViewHolder folderNormalViewHolder = holder;
        Intrinsics.checkNotNullParameter(folderNormalViewHolder, "this$1");

        com.pelrodor.android.repositories.categories.CategoryData categoryData = this.categoryData;
        Intrinsics.checkNotNullParameter(categoryData, "$model");

        // The holder's root layout is passed as the view, not the view that was clicked, together
        // with the model captured at bind time.
        ConstraintLayout constraintLayout = folderNormalViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "view.root");
        getFolderListAdapter.onItemClick.invoke(constraintLayout, categoryData);
    }


}
