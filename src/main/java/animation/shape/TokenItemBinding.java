/*
 * Holds the views of one token row as final references handed in by the caller. No lookup happens
 * here, so nothing checks that the views belong to the same row.
 */
package animation.shape;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a token row in a folder (item_folders_token). */
public final class TokenItemBinding {
    /**
     * The root and the rootLayout are separate parameters, so a caller may pass the same layout
     * for both.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivTokenSetting;
    public final AppCompatTextView tvTokenImage;
    public final AppCompatTextView tvTokenName;

    public TokenItemBinding(ConstraintLayout root, ConstraintLayout rootLayout, AppCompatImageView ivTokenSetting,
                            AppCompatTextView tvTokenImage, AppCompatTextView tvTokenName) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.ivTokenSetting = ivTokenSetting;
        this.tvTokenImage = tvTokenImage;
        this.tvTokenName = tvTokenName;
    }
}
