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

/**
 * Starts a drag for a long-pressed row. It resolves the movement flags, refuses if dragging is
 * disabled or the row belongs to another RecyclerView, and otherwise begins the drag.
 */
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
        if (touchHelper == null) {
            // This throws if the fragment has not created its touch helper yet.
            Intrinsics.throwUninitializedPropertyAccessException("dragAndDropTouchHelper");
            throw null;
        }
        RecyclerView recyclerView = touchHelper.r;

        int i = touchHelper.m.b();
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.a;
        int layoutDirection = ViewCompat.e_2.d(recyclerView);

        // Turns relative (start/end) movement flags into absolute (left/right) ones for the layout direction.
        int i3 = i & 0x303030;
        if (i3 != 0) {

            int i4 = i & ~i3;
            if (layoutDirection == 0) {

                // In left-to-right layout, start becomes left and end becomes right, for example
                // START 0x10 >> 2 gives LEFT 0x04 and END 0x20 gives RIGHT 0x08.
                i4 |= i3 >> 2;
            } else {

                // In right-to-left layout, START 0x10 >> 1 gives RIGHT 0x08. END 0x20 >> 1 gives
                // 0x10, and a further >> 2 gives LEFT 0x04.
                int i5 = i3 >> 1;
                i4 |= ~0x303030 & i5;
                i4 |= (i5 & 0x303030) >> 2;
            }
            i = i4;
        }
        // 0xFF0000 is the drag-direction byte. With no drag direction set, the drag is only
        // logged, not started.
        if ((i & 16711680) == 0) {

            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");

        } else if (folderDraggableViewHolder.itemView.getParent() == touchHelper.r) {

            VelocityTracker velocityTracker = touchHelper.t;
            if (velocityTracker != null) {
                // Any previous tracker is recycled before a new one is obtained, so repeated drags
                // do not keep old trackers.
                velocityTracker.recycle();
            }
            touchHelper.t = VelocityTracker.obtain();
            touchHelper.i = 0.0f;
            touchHelper.h = 0.0f;
            touchHelper.p(folderDraggableViewHolder, 2);

        } else {

            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");

        }
        return Unit.INSTANCE;
    }


}
