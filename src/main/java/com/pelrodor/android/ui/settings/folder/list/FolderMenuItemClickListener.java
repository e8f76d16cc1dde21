/*
 * Handles a choice in a folder's options popup. The delete item opens a confirmation dialog that
 * carries the delete action, and the edit item navigates to the edit-folder screen for the folder.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavController;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import app.ui.AlertDialogsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FolderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {


    public FolderMenuItemClickListener(FolderListFragment folderListFragment, CategoryData categoryData) {
        this.fragment = folderListFragment;
        this.categoryData = categoryData;
    }
    public final FolderListFragment fragment;
    public final CategoryData categoryData;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = FolderListFragment.DEFAULT_INDEX;
        FolderListFragment folderListFragment = fragment;
        Intrinsics.checkNotNullParameter(folderListFragment, "this$0");
        CategoryData categoryData = this.categoryData;
        Intrinsics.checkNotNullParameter(categoryData, "$categoryData");
        // Item IDs other than the two known ones return false and are left unhandled; both known
        // items return true.
        int itemId = menuItem.getItemId();
        if (itemId != R.id.deleteFolder) {
            if (itemId != R.id.editFolder) {
                return false;
            }
            NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(folderListFragment);
            Long id = categoryData.getId();
            // Editing requires a non-null id and throws otherwise. Deletion has no such check,
            // because DeleteFolderAction does nothing when given a null id.
            Intrinsics.checkNotNull(id);
            findNavController.navigate(new FolderListToEditFolderDirections(id.longValue(), false));
        } else {
            // Nothing is deleted at this point; the DeleteFolderAction is only handed to the
            // dialog helper along with the title, subtitle and button labels.
            AlertDialogsKt.createAlertDialogWithDefaults(folderListFragment, R.string.foldersDeleteFolderDialogTitle, R.string.foldersDeleteFolderDialogSubtitle, R.string.foldersActionDeleteFolder, new DeleteFolderAction(folderListFragment, categoryData.getId()), R.color.red, R.string.commonCancelButton, null, R.color.iceBlueButton, null, null, 768).show();
        }
        return true;
    }
}
