package token.folder;

import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import k9.q_2;

import w9.l_2;

import x9.k_2;

/**
 * Each event triggers canNavigateBack. The event payload is ignored.
 */
public final class DismissOnResultHandler extends k_2 implements l_2 {
    public final EditTokenFolderFragment this$0;

    public DismissOnResultHandler(EditTokenFolderFragment editTokenFolderFragment) {
        super(1);
        this.this$0 = editTokenFolderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        q_2 it = (q_2) obj;
        EditTokenFolderFragment editTokenFolderFragment = this.this$0;
        editTokenFolderFragment.canNavigateBack();
        return q_2.a;
    }
}
