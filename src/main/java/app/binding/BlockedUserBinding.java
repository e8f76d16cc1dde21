/*
 * Builds the blocked-user binding by mapping the root view tree once into an indexed array and
 * taking the blur view, root layout and text view from it. The layout binds no variables and
 * observes nothing, so its dirty flag only schedules a pass that clears the flag and touches no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class BlockedUserBinding extends BlockedUserBaseBinding  {

    /**
     * Each id gets its slot in the bindings array; slot 0 is the root, so these ids fill slots 1
     * to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.blurBgView, 3);
        sViewsWithIds.put(R.id.tvUserBlocked, 4);
    }

    public BlockedUserBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The size 5 must exceed the highest slot, 4; nav_host_fragment takes slot 2 but goes into
        // no field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BlockedUserBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The keyed tag lets a lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
