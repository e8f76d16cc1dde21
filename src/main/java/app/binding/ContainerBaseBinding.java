/*
 * Abstract base for bindings whose layout root is a ConstraintLayout, kept in rootLayout; the 0
 * passed up means there are no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding
extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBaseBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }
}
