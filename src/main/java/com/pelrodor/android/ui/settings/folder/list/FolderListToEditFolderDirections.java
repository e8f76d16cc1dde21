/*
 * Describes a navigation action from the folder list to the folder editor that carries a category
 * id and a boolean flag as its only arguments. The navigation component reads getActionId and
 * getArguments when the action is followed, and value-based equals and hashCode make two actions
 * with the same arguments compare equal.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.os.Bundle;


import com.pelrodor.android.R;

import androidx.navigation.NavDirections;

public final class FolderListToEditFolderDirections implements NavDirections {
    public final long categoryId;

    public final boolean shouldOpenEditFolder;

    public FolderListToEditFolderDirections(long categoryId, boolean shouldOpenEditFolder) {
        this.categoryId = categoryId;
        this.shouldOpenEditFolder = shouldOpenEditFolder;
    }

    /**
     * Returns the destination navigation action ID.
     *
     * @return the destination navigation action ID.
     */
    @Override
    public final int getActionId() {
        // The id comes from the generated resource class, so an action with this id must exist in
        // the navigation graph.
        return R.id.action_folderListFragment_to_editFolderFragment;
    }

    /**
     * Returns the destination argument data.
     *
     * @return the destination argument data.
     */
    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on every call, and the key strings must match the argument names
        // declared for the edit-folder destination.
        Bundle bundle = new Bundle();
        bundle.putLong("categoryId", this.categoryId);
        bundle.putBoolean("shouldOpenEditFolder", this.shouldOpenEditFolder);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FolderListToEditFolderDirections)) {
            return false;
        }
        FolderListToEditFolderDirections other = (FolderListToEditFolderDirections) o;
        if (this.categoryId != other.categoryId) {
            return false;
        }
        if (this.shouldOpenEditFolder != other.shouldOpenEditFolder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: categoryId 5 with the flag true gives 31*5+1 = 156, and with the flag false
        // gives 155.
        int result = Long.hashCode(this.categoryId);
        result = 31 * result + (this.shouldOpenEditFolder ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionFolderListFragmentToEditFolderFragment(categoryId=").append(categoryId).append(", shouldOpenEditFolder=").append(shouldOpenEditFolder).append(')').toString();
    }
}
