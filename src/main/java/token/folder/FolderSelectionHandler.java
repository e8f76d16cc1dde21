/*
 * Turns a folder check change into a single selection: it stores the folder, or null when
 * unchecked, in the view model and in the adapter, then rebinds all rows.
 */
package token.folder;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderSelectionHandler extends Lambda implements Function2 {
    public final EditTokenFolderFragment this$0;

    public FolderSelectionHandler(EditTokenFolderFragment editTokenFolderFragment) {
        super(2);
        this.this$0 = editTokenFolderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryData folderData = (CategoryData) obj;
        boolean isChecked = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(folderData, "folderData");
        // Unchecking a folder clears the selection
        if (!isChecked) {
            // For example, unchecking folder A stores null, so no row is checked after the rebind.
            folderData = null;
        }
        ((EditTokenFolderViewModel) this.this$0.getViewModel()).selectedFolder.setValue(folderData);
        // The view model is updated first, so if the adapter is not yet created, the selection is
        // still stored before the exception is thrown.
        FoldersAdapter access$getFoldersAdapter$p = this.this$0.foldersAdapter;
        if (access$getFoldersAdapter$p != null) {
            access$getFoldersAdapter$p.selectedFolder = folderData;
            access$getFoldersAdapter$p.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("foldersAdapter");
        throw null;
    }
}
