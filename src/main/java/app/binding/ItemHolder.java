/*
 * Plain holder for a row's views: the root and content ConstraintLayouts, an icon and a title text
 * view, each assigned once in the constructor. It is not a data binding, so nothing is rebound or
 * tracked.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHolder {
    public final AppCompatImageView iconView;
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleView;

    public ItemHolder(final ConstraintLayout root, final ConstraintLayout contentLayout, final AppCompatImageView iconView, final AppCompatTextView titleView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
