package handlers;

import androidx.appcompat.widget.PopupMenu;

import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;

/**
 * Dismiss listener of a screen's options popup, chosen by kind (3: the folder list, whose rows
 * take back their normal icon colour once the menu closes).
 */
public final class DismissHandler implements PopupMenu.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DismissHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        if (kind == 3) {
            FolderListFragment fragment = (FolderListFragment) owner;
            fragment.setOptionsMenuPopup(null);
            fragment.getFoldersAdapter().notifyDataSetChanged();
        }
    }
}
