package app.dispatch2;

import androidx.appcompat.widget.PopupMenu;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

/** When the token menu of the edit-folder screen closes, the rows take back their normal icon colour. */
public final class FolderDismissListener implements PopupMenu.OnDismissListener {
    public final EditFolderFragment fragment;

    public FolderDismissListener(EditFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        fragment.setOptionsMenuPopup(null);
        fragment.getTokensAdapter().notifyDataSetChanged();
    }
}
