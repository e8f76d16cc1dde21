/*
 * Concrete binding for a screen that matches the continue-steps layout but has no button: a
 * background icon, a centre icon, a divider, a title, and three done icons with list texts. The
 * public constructor maps the view tree into a 12-slot array. The private constructor hands slot
 * 0, the root ConstraintLayout, to its base class and casts the remaining views into local
 * variables. With no variables or observable fields, rebinding only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class DoneStepsBinding extends ContainerBinding{
    /**
     * Assigns slots 1 to 11 by view id; slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 after construction, 1 after invalidateAll and 0 after executeBindings; a nonzero
     * value means a rebind is pending.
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
    }

    public DoneStepsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // The array has 12 slots: the root at 0 and the eleven listed ids at 1 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, DoneStepsBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private DoneStepsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, ((ConstraintLayout)bindings[0]));
        this.mDirtyFlags = -1L;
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
        // rootLayout comes from the base class and is the view passed in from slot 0.
        this.rootLayout.setTag((Object)null);
        // Lets the binding be found from its root view through the dataBinding key.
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
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
