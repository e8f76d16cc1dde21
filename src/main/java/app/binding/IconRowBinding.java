/*
 * Holds the four views of an icon row (the root LinearLayout, an image view, an inner LinearLayout
 * and a text view). The constructor only stores the references it receives and does no lookup or
 * null check.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class IconRowBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final LinearLayout contentLayout;
    public final AppCompatTextView labelText;

    public IconRowBinding(LinearLayout rootView, AppCompatImageView icon,
            LinearLayout contentLayout, AppCompatTextView labelText) {
        this.rootView = rootView;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
