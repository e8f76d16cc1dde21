/*
 * Abstract binding base that keeps one root ConstraintLayout passed in by a subclass and tracks no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;

    public RootLayoutBinding2(final Object o, final View view, final ConstraintLayout root) {
        super(o, view, 0);
        this.root = root;
    }
}
