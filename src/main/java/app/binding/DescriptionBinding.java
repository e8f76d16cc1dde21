/*
 * Holds final references to a root layout and its title and description text views, with no
 * binding logic.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DescriptionBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;

    public DescriptionBinding(ConstraintLayout root, AppCompatTextView tvTitle, AppCompatTextView tvDescription) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

}
