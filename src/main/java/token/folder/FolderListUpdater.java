/*
 * Applies a newly observed folder list to the screen: an empty list shows only the create-folder
 * button and the empty subtitle, while a non-empty list shows the list and the save button and
 * hands the folders to the adapter.
 */
package token.folder;

import android.view.View;

import app.binding.FolderListBaseBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderListUpdater extends Lambda implements Function1 {
    public final FolderListBaseBinding $this_bindListUpdater;
    public final EditTokenFolderFragment this$0;

    public FolderListUpdater(FolderListBaseBinding folderListBaseBinding, EditTokenFolderFragment editTokenFolderFragment) {
        super(1);
        this.$this_bindListUpdater = folderListBaseBinding;
        this.this$0 = editTokenFolderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null list fails on isEmpty; only whether the list is empty decides which views show.
        List<CategoryData> list = (List) obj;
        if (list.isEmpty()) {
            // No folders yet: only offer to create one
            View btnCreateFolder = this.$this_bindListUpdater.createFolderButton;
            Intrinsics.checkNotNullExpressionValue(btnCreateFolder, "btnCreateFolder");
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no space.
            btnCreateFolder.setVisibility(0);
            View rvFolderList = this.$this_bindListUpdater.rvFolderList;
            Intrinsics.checkNotNullExpressionValue(rvFolderList, "rvFolderList");
            rvFolderList.setVisibility(8);
            View btnSaveAndGoBack = this.$this_bindListUpdater.saveButton;
            Intrinsics.checkNotNullExpressionValue(btnSaveAndGoBack, "btnSaveAndGoBack");
            btnSaveAndGoBack.setVisibility(8);
            // The adapter is not updated in this branch, so it keeps any earlier folders while the
            // list is hidden.
            this.$this_bindListUpdater.titleView.setNewDescription(R.string.foldersEmptySubtitle);
        } else {
            View btnCreateFolder2 = this.$this_bindListUpdater.createFolderButton;
            Intrinsics.checkNotNullExpressionValue(btnCreateFolder2, "btnCreateFolder");
            btnCreateFolder2.setVisibility(8);
            View rvFolderList2 = this.$this_bindListUpdater.rvFolderList;
            Intrinsics.checkNotNullExpressionValue(rvFolderList2, "rvFolderList");
            rvFolderList2.setVisibility(0);
            View btnSaveAndGoBack2 = this.$this_bindListUpdater.saveButton;
            Intrinsics.checkNotNullExpressionValue(btnSaveAndGoBack2, "btnSaveAndGoBack");
            btnSaveAndGoBack2.setVisibility(0);
            // Passes null in place of the empty-list subtitle.
            this.$this_bindListUpdater.titleView.setNewDescription(null);
            FoldersAdapter access$getFoldersAdapter$p = this.this$0.foldersAdapter;
            if (access$getFoldersAdapter$p != null) {
                // The list reference is assigned, not copied, and notifyDataSetChanged rebinds
                // every row; for three folders, getItemCount becomes 3.
                access$getFoldersAdapter$p.folders = list;
                access$getFoldersAdapter$p.notifyDataSetChanged();
            } else {
                // If the fragment has not created its adapter yet, this throws, after the views
                // above have already changed visibility.
                Intrinsics.throwUninitializedPropertyAccessException("foldersAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
