/*
 * Holds a single final reference to an AppCompatImageView, with no binding logic.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconBinding {
    public final AppCompatImageView ivIcon;

    public IconBinding(AppCompatImageView ivIcon) {
        this.ivIcon = ivIcon;
    }

}
