/*
 * Holds the views of a token row in edit mode: the root and content layouts and the texts for
 * name, description and value. The constructor takes a single root and stores it in both root and
 * rootView, so those two fields always refer to the same layout.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View holder of layout item_token_edit_mode (a token row in edit mode): name, description and code. */
public final class TokenItemEditBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootContent;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView valueText;

    public TokenItemEditBinding(ConstraintLayout root, ConstraintLayout rootContent, AppCompatTextView descriptionText,
            AppCompatTextView nameText, AppCompatTextView valueText) {
        this.root = root;
        this.rootView = root;
        this.rootContent = rootContent;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.valueText = valueText;
    }
}
