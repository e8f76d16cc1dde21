/*
 * Long-click listener that the adapter sets on the burger icon of a draggable row. Like the
 * content-area listener, it forwards the holder to onItemLongClick to begin a drag.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NormalLongClickListener implements View.OnLongClickListener {


    public NormalLongClickListener(FolderListAdapter folderListAdapter, FolderListAdapter.DraggableViewHolder folderDraggableViewHolder) {
        this.adapter = folderListAdapter;
        this.holder = folderDraggableViewHolder;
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
        // Returning true consumes the long press on the icon, so no further handling of it
        // follows.
        return true;
    }





}
