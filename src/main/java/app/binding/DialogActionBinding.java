/*
 * Base binding for dialogs with an OK button, a close icon and a counter text; no observable
 * fields are tracked and the three views are fixed once assigned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {
    public final AppCompatTextView okButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView counterText;

    public DialogActionBinding(Object bindingComponent, View root, AppCompatTextView button, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, 0);
        okButton = button;
        closeIcon = appCompatImageView;
        counterText = appCompatTextView;
    }
}
