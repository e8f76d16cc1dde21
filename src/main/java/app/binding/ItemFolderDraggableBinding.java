/*
 * Holds the views of one folder row that can be dragged: the root and inner content layouts, the
 * burger icon, a settings icon, and the title text. It extends no binding base class, so it is a
 * plain holder of five final references, each set once by its constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a draggable folder row (item_folder_draggable). */
public final class ItemFolderDraggableBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView burgerIcon;
    public final AppCompatImageView tokenSettingIcon;
    public final AppCompatTextView titleView;

    public ItemFolderDraggableBinding(ConstraintLayout root, ConstraintLayout contentLayout, AppCompatImageView burgerIcon,
                                      AppCompatImageView tokenSettingIcon, AppCompatTextView titleView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.burgerIcon = burgerIcon;
        this.tokenSettingIcon = tokenSettingIcon;
        this.titleView = titleView;
    }
}
