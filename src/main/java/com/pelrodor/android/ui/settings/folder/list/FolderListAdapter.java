/*
 * Backs the folder list RecyclerView with a list of CategoryData and three callbacks from the
 * fragment: row tap, drag start and options menu. The row layout depends only on list size: a
 * single folder uses the plain layout, while two or more use the draggable layout with a burger
 * icon. Each bind attaches new listener objects that capture the holder and its model and call
 * back into the three function fields. onItemMove swaps entries in a new list. highlightedPosition
 * decides which row's settings icon is drawn grey.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ItemMoveListener;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import app.binding.ItemFolderDraggableBinding;
import app.binding.ItemHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {

    public FolderListAdapter(FolderEditRequestLambda function2, DragStartLambda function1, FolderOptionsPopupLambda function3) {

        this.onItemClick = function2;
        this.onItemLongClick = function1;
        this.onItemMenuClick = function3;
        // Starts empty, so getItemCount returns 0 until the list observer assigns a list.
        this.items = (List) EmptyList.INSTANCE;
        this.highlightedPosition = -1;

    }

    public final Function2<View, CategoryData, Unit> onItemClick;

    public final Function1<DraggableViewHolder, Unit> onItemLongClick;

    public final Function3<View, CategoryData, Integer, Unit> onItemMenuClick;

    /**
     * This list is replaced rather than changed in place: onItemMove and the list observer both
     * assign a new list, so anyone holding the old reference does not see later changes.
     */
    public List<CategoryData> items;

    /**
     * Layout position whose settings icon is tinted grey1 instead of deepBlue on bind. The initial
     * value of -1 matches no bound row.
     */
    public int highlightedPosition;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof NormalViewHolder) {

            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            CategoryData categoryData = (CategoryData) items.get(i);
            Intrinsics.checkNotNullParameter(categoryData, "model");
            ItemHolder itemHolder = normalViewHolder.binding;
            itemHolder.titleView.setText(categoryData.getName());
            // Listeners are created again on every bind, so each one holds the model for the row
            // currently shown in this holder.
            itemHolder.iconView.setOnClickListener(new NormalMenuClickListener(this, normalViewHolder, categoryData, itemHolder));
            itemHolder.contentLayout.setOnClickListener(new NormalItemClickListener(this, normalViewHolder, categoryData));
            // The tint compares highlightedPosition with the holder's layout position. With
            // highlightedPosition 2, only the row at position 2 gets grey1 and the rest get
            // deepBlue.
            itemHolder.iconView.setColorFilter(ContextCompat.getColor(itemHolder.contentLayout.getContext(), highlightedPosition != normalViewHolder.getLayoutPosition() ? R.color.deepBlue : R.color.grey1));

        } else if (holder instanceof DraggableViewHolder) {

            DraggableViewHolder draggableViewHolder = (DraggableViewHolder) holder;
            CategoryData categoryData2 = (CategoryData) items.get(i);
            Intrinsics.checkNotNullParameter(categoryData2, "model");
            ItemFolderDraggableBinding itemFolderDraggableBinding = draggableViewHolder.binding;
            itemFolderDraggableBinding.titleView.setText(categoryData2.getName());
            // Long press works on both the content area and the burger icon. Both forward the
            // holder to onItemLongClick to start a drag; the plain layout gets no long-click
            // listener.
            itemFolderDraggableBinding.contentLayout.setOnLongClickListener(new DraggableLongClickListener(this, draggableViewHolder));
            itemFolderDraggableBinding.burgerIcon.setOnLongClickListener(new NormalLongClickListener(this, draggableViewHolder));
            itemFolderDraggableBinding.tokenSettingIcon.setOnClickListener(new DraggableMenuClickListener(this, draggableViewHolder, categoryData2, itemFolderDraggableBinding));
            itemFolderDraggableBinding.contentLayout.setOnClickListener(new DraggableItemClickListener(this, draggableViewHolder, categoryData2));
            itemFolderDraggableBinding.tokenSettingIcon.setColorFilter(ContextCompat.getColor(itemFolderDraggableBinding.contentLayout.getContext(), highlightedPosition != draggableViewHolder.getLayoutPosition() ? R.color.deepBlue : R.color.grey1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is the enum ordinal returned by getItemViewType; any value other than
        // NORMAL falls through to the draggable layout.
        if (i == ItemViewType.NORMAL.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder, viewGroup, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int i2 = R.id.ivTokenSetting;
            // Required children are looked up by ID in order. i2 holds the ID tried last, so the
            // exception names the first one that is missing.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
            if (appCompatImageView != null) {
                i2 = R.id.tvTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i2);
                if (appCompatTextView != null) {
                    return new NormalViewHolder(new ItemHolder(constraintLayout, constraintLayout, appCompatImageView, appCompatTextView));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName((i2))));
        } else {
            View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder_draggable, viewGroup, false);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view2;
            int i3 = R.id.ivBurger;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view2, i3);
            if (appCompatImageView2 != null) {
                i3 = R.id.ivTokenSetting;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view2, i3);
                if (appCompatImageView3 != null) {
                    i3 = R.id.tvTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view2, i3);
                    if (appCompatTextView2 != null) {
                        return new DraggableViewHolder(new ItemFolderDraggableBinding(constraintLayout2, constraintLayout2, appCompatImageView2, appCompatImageView3, appCompatTextView2));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName((i3))));
        }
    }

    /**
     * Swaps only the two given positions in a copy of items. For example, with [A, B, C],
     * onItemMove(0, 1) gives [B, A, C]. An index outside the list throws from Collections.swap.
     */
    public final void onItemMove(int i, int i2) {
        List mutableList = CollectionsKt.toMutableList((Collection) items);
        Collections.swap(mutableList, i, i2);
        items = mutableList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Exactly one folder gives NORMAL for every position; two or more give DRAGGABLE for every
        // position. With zero items, RecyclerView asks for no view types.
        return items.size() == 1 ? ItemViewType.NORMAL.ordinal() : ItemViewType.DRAGGABLE.ordinal();
    }


    /**
     * Holder for the single-folder layout, which has only a title and a settings icon.
     */
    public final class NormalViewHolder extends RecyclerView.ViewHolder {

        public NormalViewHolder(ItemHolder itemHolder) {
            super(itemHolder.root);
            this.binding = itemHolder;
        }

        public final ItemHolder binding;
    }

    /**
     * Holder for the multi-folder layout, which adds the burger icon; this is the holder type the
     * drag callback receives.
     */
    public final class DraggableViewHolder extends RecyclerView.ViewHolder {


        public DraggableViewHolder(ItemFolderDraggableBinding itemFolderDraggableBinding) {
            super(itemFolderDraggableBinding.root);
            this.binding = itemFolderDraggableBinding;
        }

        public final ItemFolderDraggableBinding binding;

    }


}
