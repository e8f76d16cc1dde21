/*
 * Holds direct references to the views of a screen with three checkbox rows, three FrameLayouts, a
 * text view, a toolbar and two ConstraintLayouts. A concrete subclass finds these views and passes
 * them to the constructor, which only stores each one in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class AlgorithmSettingsBaseBinding extends ViewDataBinding {
    /**
     * Nested binding for an included row; the subclass passes null here when it could not find the
     * row's view.
     */
    public final CheckBoxItemBinding sha1Item;
    public final FrameLayout sha1Frame;
    public final CheckBoxItemBinding sha256Item;
    public final FrameLayout sha256Frame;
    public final CheckBoxItemBinding sha512Item;
    public final FrameLayout sha512Frame;
    public final AppCompatTextView title;
    public final SmartToolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public AlgorithmSettingsBaseBinding(final Object o, final View view, final AppCompatTextView title, final ConstraintLayout contentLayout, final ConstraintLayout rootLayout, final FrameLayout sha1Frame, final FrameLayout sha256Frame, final FrameLayout sha512Frame, final CheckBoxItemBinding sha1Item, final CheckBoxItemBinding sha256Item, final CheckBoxItemBinding sha512Item, final SmartToolbar toolbar) {
        // The third argument is the local field count, so this binding tracks zero observable
        // fields.
        super(o, view, 0);
        this.title = title;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.sha1Frame = sha1Frame;
        this.sha256Frame = sha256Frame;
        this.sha512Frame = sha512Frame;
        this.sha1Item = sha1Item;
        this.sha256Item = sha256Item;
        this.sha512Item = sha512Item;
        this.toolbar = toolbar;
    }
}
