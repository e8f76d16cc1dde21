package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** View holder of layout item_token_item_drowdown (one row of the token menu): icon and label in a LinearLayout. */
public final class ItemDropdownBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final LinearLayout contentLayout;
    public final AppCompatTextView labelText;

    public ItemDropdownBinding(LinearLayout rootView, AppCompatImageView icon, LinearLayout contentLayout, AppCompatTextView labelText) {
        this.rootView = rootView;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
