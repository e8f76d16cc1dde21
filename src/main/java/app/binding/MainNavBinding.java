/*
 * Concrete binding for a layout whose root is a FrameLayout, with a ConstraintLayout, a fragment
 * container, a BlurView and a text view. The public constructor maps the tree into a 5-slot array.
 * The private constructor passes the BlurView, ConstraintLayout and text view to the base class
 * and reads the fragment container into a local variable. No variables or observable fields exist,
 * so rebinding only toggles a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelrodor.android.R;

import eightbitlab.com.blurview.BlurView;

public final class MainNavBinding extends BlurBaseBinding {
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.blurBgView, 3);
        sViewsWithIds.put(R.id.tvUserBlocked, 4);
    }

    public MainNavBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, MainNavBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MainNavBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 3 becomes blurView, slot 1 becomes rootLayout and slot 4 becomes titleView.
        super(bindingComponent, view, (BlurView)bindings[3], (ConstraintLayout)bindings[1], (AppCompatTextView)bindings[4]);
        this.mDirtyFlags = -1L;
        final FragmentContainerView navHostFragment = (FragmentContainerView)bindings[2];
        ((FrameLayout)bindings[0]).setTag((Object)null);
        // Stores the binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag.
        this.requestRebind();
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
