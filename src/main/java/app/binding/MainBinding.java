/*
 * Binds a BlurHeaderBinding layout whose root FrameLayout holds a BlurView, a navigation host
 * container and a text view. It has no variables or observed fields. invalidateAll sets a single
 * dirty flag and schedules a pass, executeBindings only clears that flag, and hasPendingBindings
 * reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelrodor.android.R;

import eightbitlab.com.blurview.BlurView;

public final class MainBinding extends BlurHeaderBinding {
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.llRoot, 1);
        viewIndices.put(R.id.nav_host_fragment, 2);
        viewIndices.put(R.id.blurBgView, 3);
        viewIndices.put(R.id.tvUserBlocked, 4);
    }

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 come from the id table. No layouts are
        // included, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    // Works on the views mapped once by the public constructor
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BlurView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[4]);
        BlurView addWidgetsTextView = (BlurView) bindings[3];
        ConstraintLayout navigationView = (ConstraintLayout) bindings[1];
        FragmentContainerView navHostFragment = (FragmentContainerView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under the data binding tag lets the runtime find it from the root
        // view; the root's mapping tag was cleared just before.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier value is replaced by 1, so hasPendingBindings stays true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
