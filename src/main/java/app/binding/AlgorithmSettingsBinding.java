/*
 * Concrete binding for a settings screen with three checkbox rows in frames, a toolbar and several
 * text views. The public constructor maps the view tree once into a 13-slot array. The private
 * constructor casts slots into base fields, wraps the three included rows in their own bindings,
 * clears tags, registers itself on the root and calls invalidateAll. With no variables or
 * observable fields, a rebind only resets a dirty flag to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class AlgorithmSettingsBinding extends AlgorithmSettingsBaseBinding {
    /**
     * Maps each view id to its slot; slots 0 to 3, the root and the three frames, have no id entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 after construction, 1 after invalidateAll and 0 after executeBindings; any nonzero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemSha1Algorithm, 4);
        sViewsWithIds.put(R.id.itemSha256Algorithm, 5);
        sViewsWithIds.put(R.id.itemSha512Algorithm, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
        sViewsWithIds.put(R.id.tvCustomTimeError, 11);
        sViewsWithIds.put(R.id.btnSaveAndGoBack, 12);
    }

    public AlgorithmSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // The array has 13 slots: the root at 0 plus indexes up to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, AlgorithmSettingsBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AlgorithmSettingsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView)bindings[12], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[0], (FrameLayout)bindings[1], (FrameLayout)bindings[2], (FrameLayout)bindings[3], (bindings[4] != null) ? CheckBoxItemBinding.bind((View)bindings[4]) : null, (bindings[5] != null) ? CheckBoxItemBinding.bind((View)bindings[5]) : null, (bindings[6] != null) ? CheckBoxItemBinding.bind((View)bindings[6]) : null, (SmartToolbar)bindings[7]);
        this.mDirtyFlags = -1L;
        final AppCompatTextView tvCustomTimeError = (AppCompatTextView)bindings[11];
        final AppCompatTextView tvTitle = (AppCompatTextView)bindings[9];
        final View viewDivider = (View)bindings[10];
        // Clears the tags of the root and the three frames once they have been located.
        this.rootLayout.setTag((Object)null);
        this.sha1Frame.setTag((Object)null);
        this.sha256Frame.setTag((Object)null);
        this.sha512Frame.setTag((Object)null);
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because the layout declares none.
        return false;
    }
}
