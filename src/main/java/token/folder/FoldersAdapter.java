/*
 * Shows folders as check-box rows: a row is checked when its id equals the selected folder's id,
 * and both taps and check changes on a row go to the selection callback.
 */
package token.folder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import java.util.List;

import app.binding.CheckBoxItemBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FoldersAdapter extends RecyclerView.Adapter {

    public final Function2<CategoryData, Boolean, Unit> onFolderSelected;

    /**
     * Starts empty, so the adapter shows no rows until a list is assigned; callers must call
     * notifyDataSetChanged after replacing it.
     */
    public List<CategoryData> folders;

    /**
     * Matched by id, not by object, so a different CategoryData with the same id still shows as
     * selected.
     */
    public CategoryData selectedFolder;

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final CheckBoxItemBinding binding;

        public FolderViewHolder(CheckBoxItemBinding checkBoxItemBinding) {
            super(checkBoxItemBinding.root);
            this.binding = checkBoxItemBinding;
        }
    }

    public FoldersAdapter(Function2 folderSelectionHandler) {
        this.onFolderSelected = folderSelectionHandler;
        this.folders = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        CategoryData model = this.folders.get(i);
        Long id = model.getId();
        CategoryData categoryData = this.selectedFolder;
        boolean a = Intrinsics.areEqual(id, categoryData != null ? categoryData.getId() : null);
        Function2<CategoryData, Boolean, Unit> function2 = this.onFolderSelected;
        Intrinsics.checkNotNullParameter(function2, "onFolderSelected");
        CheckBoxItemBinding checkBoxItemBinding = folderViewHolder.binding;
        checkBoxItemBinding.title.setText(model.getName());
        CompoundButton checkBox = checkBoxItemBinding.checkBox;
        // Detach the listener so that binding the state does not report a selection
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(a);
        // New listeners are made on each bind, so a recycled holder reports the folder now in that
        // row and not the one it showed before.
        checkBox.setOnCheckedChangeListener(new FolderCheckListener(function2, model));
        // The whole row is clickable as well as the box, and both paths call the same callback.
        checkBoxItemBinding.layout.setOnClickListener(new FolderRowClickListener(function2, model, checkBoxItemBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CheckBoxItemBinding bind = CheckBoxItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_selectable_with_check_box, viewGroup, false));
        return new FolderViewHolder(bind);
    }
}
