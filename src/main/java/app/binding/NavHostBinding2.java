/*
 * Binds a constraint layout that hosts the navigation fragment container, with no variables or
 * observed data. Two slots are mapped, the root and nav_host_fragment, and only the root is
 * exposed through the base class. The binding cycle merely sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelrodor.android.R;

public final class NavHostBinding2 extends ContainerBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * -1 before construction; invalidateAll sets 1 and executeBindings sets 0.
     */
    public long pendingFlags = -1L;

    static {
        idToIndex.put(R.id.nav_host_fragment, 1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        return false;
    }

    public NavHostBinding2(DataBindingComponent bindings, View root) {
        // Two slots: the root by tag and nav_host_fragment by id.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, idToIndex));
    }

    private NavHostBinding2(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (ConstraintLayout) views[0]);
        FragmentContainerView navHost = (FragmentContainerView) views[1];
        // Clears the tag that located the root.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
