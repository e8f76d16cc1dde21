/*
 * Base binding that exposes only the root constraint layout, fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        rootLayout = constraintLayout;
    }
}
