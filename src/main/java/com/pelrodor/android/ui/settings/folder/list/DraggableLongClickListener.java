/*
 * Long-click listener for a draggable row's content area. It forwards the row's holder to the
 * adapter's long-click callback, which starts a drag.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DraggableLongClickListener implements View.OnLongClickListener {

    public DraggableLongClickListener(FolderListAdapter folderListAdapter, FolderListAdapter.DraggableViewHolder draggableViewHolder) {
        this.adapter = folderListAdapter;
        this.holder = draggableViewHolder;
    }

    public final FolderListAdapter adapter;
    public final FolderListAdapter.DraggableViewHolder holder;


    @Override
    public final boolean onLongClick(View view) {

        FolderListAdapter getFolderListAdapter = adapter;
        Intrinsics.checkNotNullParameter(getFolderListAdapter, "this$0");

        FolderListAdapter.DraggableViewHolder folderDraggableViewHolder = holder;
        Intrinsics.checkNotNullParameter(folderDraggableViewHolder, "this$1");

        getFolderListAdapter.onItemLongClick.invoke(folderDraggableViewHolder);
        // Returning true consumes the long press, so no click handling follows it.
        return true;

    }

}
