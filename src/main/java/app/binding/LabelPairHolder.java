/*
 * Holds a root layout with a title and a description text view, set once through the constructor.
 * Unlike the other wrappers here it has no bind method, so the caller must find the views itself.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelPairHolder {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView descriptionView;

    public LabelPairHolder(@NonNull ConstraintLayout rootLayout,

                           @NonNull AppCompatTextView titleView,

                           @NonNull AppCompatTextView descriptionView) {

        this.rootLayout = rootLayout;

        this.titleView = titleView;

        this.descriptionView = descriptionView;

    }

}
