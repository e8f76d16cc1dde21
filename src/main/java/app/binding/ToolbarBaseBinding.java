/*
 * Base for bindings of a screen with a toolbar, a title, a check box, two layouts, three frames,
 * an input-field binding and two check-box row bindings. All of them are kept in final fields for
 * subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final FrameLayout topFrame;

    public final FrameLayout middleFrame;

    public final FrameLayout bottomFrame;

    public final InputFieldBaseBinding buttonText;

    /**
     * includeFirst and includeSecond share one row type, so each exposes its own checkBox, button
     * and title.
     */
    public final CheckBoxItemBinding includeFirst;

    public final CheckBoxItemBinding includeSecond;

    public final SmartToolbar toolbar;

    public final AppCompatTextView titleView;

    public ToolbarBaseBinding(Object _bindingComponent, View _root,
            AppCompatTextView textView, AppCompatCheckBox checkBox, ConstraintLayout topLayout,
            ConstraintLayout bottomLayout, FrameLayout topFrame, FrameLayout middleFrame,
            FrameLayout bottomFrame, InputFieldBaseBinding buttonText,
            CheckBoxItemBinding includeFirst, CheckBoxItemBinding includeSecond, SmartToolbar toolbar,
            AppCompatTextView titleView) {
        // Passes 1 as the number of local fields the base class tracks for change listeners.
        super(_bindingComponent, _root, 1);
        this.textView = textView;
        this.checkBox = checkBox;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame = bottomFrame;
        this.buttonText = buttonText;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

}
