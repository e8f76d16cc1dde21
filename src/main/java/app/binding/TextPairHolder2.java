/*
 * Plain holder for two text views and their ConstraintLayout root, each set once in the
 * constructor and exposed as a final field.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairHolder2 {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final ConstraintLayout root;

    public TextPairHolder2(final ConstraintLayout root, final AppCompatTextView firstText, final AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
