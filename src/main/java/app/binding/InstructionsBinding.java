/*
 * Concrete binding for a screen with a toolbar, a title, a divider, four instruction rows, a
 * warning block with an alert icon, and an okay button. Its single constructor first calls the
 * base constructor, then maps the view tree into an 11-slot array. It casts each slot into a local
 * variable, so no view is kept as a field. It has no variables or observable fields, and rebinding
 * only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class InstructionsBinding extends BaseLayoutBinding {
    /**
     * Maps each view id to its slot; slot 0, the root ConstraintLayout, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.llInstructionFirst, 4);
        sViewsWithIds.put(R.id.llInstructionSecond, 5);
        sViewsWithIds.put(R.id.llInstructionThird, 6);
        sViewsWithIds.put(R.id.llInstructionFourth, 7);
        sViewsWithIds.put(R.id.clTokensLengthWarning, 8);
        sViewsWithIds.put(R.id.ivAlert, 9);
        sViewsWithIds.put(R.id.btnOkay, 10);
    }

    public InstructionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Unlike the sibling bindings, this base class receives no views, so the mapping can
        // happen after super returns.
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        // The array has 11 slots: the root at 0 plus the ten listed ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, InstructionsBinding.sViewsWithIds);
        final AppCompatTextView btnOkay = (AppCompatTextView)bindings[10];
        final ConstraintLayout clTokensLengthWarning = (ConstraintLayout)bindings[8];
        final AppCompatImageView ivAlert = (AppCompatImageView)bindings[9];
        final LinearLayout llInstructionFirst = (LinearLayout)bindings[4];
        final LinearLayout llInstructionFourth = (LinearLayout)bindings[7];
        final LinearLayout llInstructionSecond = (LinearLayout)bindings[5];
        final LinearLayout llInstructionThird = (LinearLayout)bindings[6];
        final SmartToolbar toolbar = (SmartToolbar)bindings[1];
        final AppCompatTextView tvTitle = (AppCompatTextView)bindings[2];
        final View viewDivider = (View)bindings[3];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Registers the binding on the root view under the dataBinding key.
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
        // Asks the framework to run executeBindings, which resets the flag to 0.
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
