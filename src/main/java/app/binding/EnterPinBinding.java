/*
 * Holds the views of the PIN entry screen as final fields for data binding: the root constraint
 * layout, the digit keyboard, the PIN dot indicator, the toolbar, and the title and description
 * texts. The abstract class's constructor, called by a subclass, passes the binding component and
 * root to ViewDataBinding and then stores each view it is given.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.components.SmartPinDotView;
import com.pelrodor.android.ui.components.SmartToolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_enter_pin: toolbar, texts, PIN dots and keyboard. */
public abstract class EnterPinBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final DigitKeyboardView digitKeyboard;
    public final SmartPinDotView pinIndicatorView;
    public final SmartToolbar toolbar;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public EnterPinBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, DigitKeyboardView digitKeyboard, SmartPinDotView pinIndicatorView, SmartToolbar toolbar, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        // Zero is the count of observable fields, so ViewDataBinding sets up no field-change
        // listeners for this binding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.digitKeyboard = digitKeyboard;
        this.pinIndicatorView = pinIndicatorView;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
