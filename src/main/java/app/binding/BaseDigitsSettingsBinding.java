/*
 * Keeps references to the digit-count settings views: a back button, a confirm button, two frames
 * and the eight- and six-digit check-box rows. A subclass builds them and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_edit_token_size: the six- and eight-digit rows with their frames. */
public abstract class BaseDigitsSettingsBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatTextView confirmButton;
    public final FrameLayout secondFrame;
    public final FrameLayout firstFrame;
    public final CheckBoxItemBinding eightLengthItem;
    public final CheckBoxItemBinding sixLengthItem;

    /**
     * The parameter order is not the field order shown by the names: secondFrame comes before
     * firstFrame and the eight-digit row before the six-digit row, so callers must pass the views
     * in exactly this order.
     */
    public BaseDigitsSettingsBinding(Object bindingComponent, View root, AppCompatImageView backButton, AppCompatTextView confirmButton, FrameLayout secondFrame, FrameLayout firstFrame, CheckBoxItemBinding eightLengthItem, CheckBoxItemBinding sixLengthItem) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.secondFrame = secondFrame;
        this.firstFrame = firstFrame;
        this.eightLengthItem = eightLengthItem;
        this.sixLengthItem = sixLengthItem;
    }
}
