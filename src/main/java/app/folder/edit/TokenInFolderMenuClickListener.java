/*
 * Handles taps in the token menu of the edit-folder screen: only the unlink item is consumed, and
 * it asks the fragment's view model to unlink this row's token after a delay.
 */
package app.folder.edit;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

/** The token menu of the edit-folder screen: "remove from folder" unlinks the token with an undo countdown. */
public final class TokenInFolderMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final EditFolderFragment fragment;
    public final EditFolderTokenDataUi tokenDataUi;

    public TokenInFolderMenuClickListener(EditFolderFragment fragment, EditFolderTokenDataUi tokenDataUi) {
        this.fragment = fragment;
        this.tokenDataUi = tokenDataUi;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false for any other item leaves that tap unhandled by this listener.
        if (item.getItemId() != R.id.unlinkToken) {
            return false;
        }
        // The token is identified by the id in the row data this listener was built with.
        fragment.getViewModel().unlinkTokenDelayed(tokenDataUi.tokenData.getId());
        return true;
    }
}
