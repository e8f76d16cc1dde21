/*
 * Binding for a layout with no expressions. The constructor maps 13 slots from the view id table,
 * clears the root's mapping tag, tags the root with this binding and invalidates. Its only dirty
 * state is one flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. No variables or observed fields exist, so setVariable and
 * onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class DoneScreenBinding extends NavHostBaseBinding {
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.ivBg, 1);
        viewIndices.put(R.id.ivIconCenter, 2);
        viewIndices.put(R.id.viewDivider, 3);
        viewIndices.put(R.id.clDescription, 4);
        viewIndices.put(R.id.tvTitle, 5);
        viewIndices.put(R.id.ivDoneFirst, 6);
        viewIndices.put(R.id.tvListFirst, 7);
        viewIndices.put(R.id.ivDoneSecond, 8);
        viewIndices.put(R.id.tvListSecond, 9);
        viewIndices.put(R.id.ivDoneThird, 10);
        viewIndices.put(R.id.tvListThird, 11);
        viewIndices.put(R.id.btnContinue, 12);
    }

    public DoneScreenBinding(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts, hence null. Each view id goes to the slot given in the
        // table, and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndices));
    }

    // Works on the views mapped once by the public constructor
    private DoneScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Set to all bits after the base constructor, then replaced with 1 by the invalidateAll
        // call below.
        this.dirtyFlags = -1;
        AppCompatTextView btnContinue = (AppCompatTextView) bindings[12];
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        ConstraintLayout clDescription = (ConstraintLayout) bindings[4];
        AppCompatImageView ivBg = (AppCompatImageView) bindings[1];
        AppCompatImageView ivDoneFirst = (AppCompatImageView) bindings[6];
        AppCompatImageView ivDoneSecond = (AppCompatImageView) bindings[8];
        AppCompatImageView ivDoneThird = (AppCompatImageView) bindings[10];
        AppCompatImageView ivIconCenter = (AppCompatImageView) bindings[2];
        AppCompatTextView tvListFirst = (AppCompatTextView) bindings[7];
        AppCompatTextView tvListSecond = (AppCompatTextView) bindings[9];
        AppCompatTextView tvListThird = (AppCompatTextView) bindings[11];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[5];
        View viewDivider = (View) bindings[3];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, which ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
