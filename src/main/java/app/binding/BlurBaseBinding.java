/*
 * Abstract binding base that keeps a BlurView, a root ConstraintLayout and a title text view as
 * final fields. A subclass supplies the found views through the constructor, and the base tracks
 * no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurBaseBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public BlurBaseBinding(final Object o, final View view, final BlurView blurView, final ConstraintLayout rootLayout, final AppCompatTextView titleView) {
        super(o, view, 0);
        this.blurView = blurView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
