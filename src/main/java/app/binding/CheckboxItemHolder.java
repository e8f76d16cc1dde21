/*
 * Plain holder for a checkbox row's views: the root ConstraintLayout, the checkbox, and its title
 * and subtitle text views, each stored once in a final field. Unlike the binding classes, it does
 * not extend ViewDataBinding and has no rebind logic.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckboxItemHolder {
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout root;

    public CheckboxItemHolder(final ConstraintLayout root, final AppCompatCheckBox checkBox, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        this.root = root;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
