package token.folder;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import k9.q_2;

import w9.p_2;

import x9.j_2;
import x9.k_2;

/**
 * Two-argument callback taking a folder and its new checked state.
 */
public final class FolderSelectionHandler extends k_2 implements p_2 {
    public final EditTokenFolderFragment this$0;

    public FolderSelectionHandler(EditTokenFolderFragment editTokenFolderFragment) {
        super(2);
        this.this$0 = editTokenFolderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryData folderData = (CategoryData) obj;
        boolean isChecked = ((Boolean) obj2).booleanValue();
        j_2.f(folderData, "folderData");
        // Unchecking a folder clears the selection
        if (!isChecked) {
            // The view model and the adapter both receive this null.
            folderData = null;
        }
        ((EditTokenFolderViewModel) this.this$0.getViewModel()).selectedFolder.j(folderData);
        FoldersAdapter access$getFoldersAdapter$p = this.this$0.foldersAdapter;
        if (access$getFoldersAdapter$p != null) {
            access$getFoldersAdapter$p.selectedFolder = folderData;
            access$getFoldersAdapter$p.notifyDataSetChanged();
            return q_2.a;
        }
        // An unset adapter makes this handler end in an exception rather than skipping the redraw.
        j_2.l("foldersAdapter");
        throw null;
    }
}
