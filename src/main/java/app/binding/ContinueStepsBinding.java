/*
 * Concrete binding for a screen with a background icon, a centre icon, a divider, a title, three
 * done icons each with a list text, and a continue button. The public constructor maps the view
 * tree into a 13-slot array. The private constructor passes slot 0, the root ConstraintLayout, to
 * the base class and casts the other views into local variables instead of keeping them as fields.
 * It declares no variables and observes no fields, so rebinding amounts to setting and clearing a
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class ContinueStepsBinding extends RootLayoutBinding2 {
    /**
     * Maps each listed view id to its slot; slot 0, the root, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Marks a pending rebind: -1 after construction, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivIconCenter, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.clDescription, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivDoneFirst, 6);
        sViewsWithIds.put(R.id.tvListFirst, 7);
        sViewsWithIds.put(R.id.ivDoneSecond, 8);
        sViewsWithIds.put(R.id.tvListSecond, 9);
        sViewsWithIds.put(R.id.ivDoneThird, 10);
        sViewsWithIds.put(R.id.tvListThird, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }

    public ContinueStepsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, ContinueStepsBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ContinueStepsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, ((ConstraintLayout)bindings[0]));
        this.mDirtyFlags = -1L;
        // Each cast checks that the found view has the expected type; a mismatch fails here with
        // ClassCastException.
        final AppCompatTextView btnContinue = (AppCompatTextView)bindings[12];
        final ConstraintLayout clDescriptionLayout = (ConstraintLayout)bindings[4];
        final AppCompatImageView ivBg = (AppCompatImageView)bindings[1];
        final AppCompatImageView ivDoneFirst = (AppCompatImageView)bindings[6];
        final AppCompatImageView ivDoneSecond = (AppCompatImageView)bindings[8];
        final AppCompatImageView ivDoneThird = (AppCompatImageView)bindings[10];
        final AppCompatImageView ivIconCenter = (AppCompatImageView)bindings[2];
        final AppCompatTextView tvListFirst = (AppCompatTextView)bindings[7];
        final AppCompatTextView tvListSecond = (AppCompatTextView)bindings[9];
        final AppCompatTextView tvListThird = (AppCompatTextView)bindings[11];
        final AppCompatTextView tvTitle = (AppCompatTextView)bindings[5];
        final View viewDivider = (View)bindings[3];
        this.root.setTag((Object)null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        return false;
    }
}
