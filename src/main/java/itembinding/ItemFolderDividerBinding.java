/*
 * Holds the four views of a folder header row, all passed to the constructor and kept in final
 * fields. A binding therefore always refers to the views it was built with, and a row needs a new
 * binding to point at other views.
 */
package itembinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a folder header row in the add-tokens-to-folder list (item_folders_token_to_select_folder_divider). */
public final class ItemFolderDividerBinding {
    public final ConstraintLayout root;
    /**
     * Has the same type as root, but the constructor does not require the two to be the same view.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvFolderName;
    /**
     * A plain View, so any view type can fill this slot.
     */
    public final View viewDivider;

    public ItemFolderDividerBinding(ConstraintLayout root, ConstraintLayout rootLayout, AppCompatTextView tvFolderName, View viewDivider) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.tvFolderName = tvFolderName;
        this.viewDivider = viewDivider;
    }
}
