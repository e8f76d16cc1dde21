/*
 * Long-press callback given to the folder adapter. It hands the pressed draggable row to the
 * fragment's ItemTouchHelper so that a manual drag begins.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DragStartLambda extends Lambda<Unit> implements Function1<FolderListAdapter.DraggableViewHolder, Unit> {


    public DragStartLambda(FolderListFragment folderListFragment) {
        super(1);
        this.fragment = folderListFragment;
    }

    public final FolderListFragment fragment;

    @Override
    public final Unit invoke(FolderListAdapter.DraggableViewHolder folderDraggableViewHolder) {

        Intrinsics.checkNotNullParameter(folderDraggableViewHolder, "folderDraggableViewHolder");
        ItemTouchHelper touchHelper = fragment.dragAndDropTouchHelper;
        // The helper must be assigned on the fragment before any row can be long-pressed. If it is
        // still null, this throws an uninitialized-property exception instead of starting the
        // drag.
        if (touchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragAndDropTouchHelper");
            throw null;
        }
        touchHelper.startDrag(folderDraggableViewHolder);
        return Unit.INSTANCE;
    }


}
