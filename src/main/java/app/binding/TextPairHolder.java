/*
 * Plain holder for a primary and a secondary text view, both fixed once constructed.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairHolder {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public TextPairHolder(AppCompatTextView textView, AppCompatTextView textView2) {
        primaryText = textView;
        secondaryText = textView2;
    }
}
