/*
 * Holds the views of a progress row: a root layout, an inner container and a title, stored as the
 * caller gives them, with no lookup or checks.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressItemBinding {
    /**
     * The root view.
     */
    public final ConstraintLayout root;

    
    public final ConstraintLayout container;

    
    public final AppCompatTextView title;

    public ProgressItemBinding(ConstraintLayout root, ConstraintLayout container,
            AppCompatTextView title) {
        this.root = root;
        this.container = container;
        this.title = title;
    }

}
