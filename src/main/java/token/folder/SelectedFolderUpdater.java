/*
 * Applies an observed selected folder, possibly null, to the adapter and rebinds every row so the
 * check marks match.
 */
package token.folder;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedFolderUpdater extends Lambda implements Function1 {
    public final EditTokenFolderFragment this$0;

    public SelectedFolderUpdater(EditTokenFolderFragment editTokenFolderFragment) {
        super(1);
        this.this$0 = editTokenFolderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryData categoryData = (CategoryData) obj;
        // If the fragment's adapter has not been created yet, this throws instead of updating.
        FoldersAdapter access$getFoldersAdapter$p = this.this$0.foldersAdapter;
        if (access$getFoldersAdapter$p != null) {
            // The value is stored as given; nothing here compares it with the previous selection.
            access$getFoldersAdapter$p.selectedFolder = categoryData;
            access$getFoldersAdapter$p.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("foldersAdapter");
        throw null;
    }
}
