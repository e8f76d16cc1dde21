/*
 * Binds a layout whose root ConstraintLayout holds a navigation host fragment. It binds no values;
 * its one flag bit only tracks a requested rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

public final class NavHostBinding3 extends NavHostBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The fragment container gets slot 1 of a two-slot array; only slot 0, the root, reaches
        // the superclass.
        viewIds.put(R.id.nav_host_fragment, 1);
    }

    public long dirtyFlags = -1L;
    public NavHostBinding3(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 2, null, viewIds));
    }
    private NavHostBinding3(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root
            , (ConstraintLayout) objects[0]
            );
        // Clears the root's binding tag once it is captured.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so this only clears the pending flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
