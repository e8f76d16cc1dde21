/*
 * Responds to a Unit event by calling the fragment's canNavigateBack.
 */
package token.folder;

import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissOnResultHandler extends Lambda implements Function1 {
    public final EditTokenFolderFragment this$0;

    public DismissOnResultHandler(EditTokenFolderFragment editTokenFolderFragment) {
        super(1);
        this.this$0 = editTokenFolderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The event carries no data; the cast value is not used, and any value canNavigateBack
        // returns is discarded.
        Unit it = (Unit) obj;
        EditTokenFolderFragment editTokenFolderFragment = this.this$0;
        editTokenFolderFragment.canNavigateBack();
        return Unit.INSTANCE;
    }
}
