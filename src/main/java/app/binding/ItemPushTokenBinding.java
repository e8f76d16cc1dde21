/*
 * Holds the views of one push-token row: a frame layout root wrapping a constraint layout, a
 * settings icon, and two texts for a key and a value. It is a plain holder with no binding base
 * class; the constructor stores each view once in a final field.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one row of the push-token list (layout item_push_token, no data binding). */
public final class ItemPushTokenBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivTokenSetting;
    public final AppCompatTextView tvKey;
    public final AppCompatTextView tvValue;

    public ItemPushTokenBinding(FrameLayout rootView, ConstraintLayout clRoot, AppCompatImageView ivTokenSetting,
            AppCompatTextView tvKey, AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivTokenSetting = ivTokenSetting;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }
}
