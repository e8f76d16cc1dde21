/*
 * Binds a root frame holding a constraint layout with a background, a centred icon and a divider,
 * with no variables or observed data. Only the root frame is exposed. Construction maps five
 * slots, clears the root's lookup tag, attaches this binding to the root and invalidates once.
 * After that the dirty flag is only set and cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class IconRootBinding extends FrameRootBinding {
    /**
     * Slot 0 is the root frame, found by tag; these ids fill slots 1 to 4.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        idToIndex.put(R.id.clRoot, 1);
        idToIndex.put(R.id.ivBg, 2);
        idToIndex.put(R.id.ivIconCenter, 3);
        idToIndex.put(R.id.viewDivider, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks that the single full pass is due.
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
            // There are no expressions to evaluate, so executing only resets the flag.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        return false;
    }

    public IconRootBinding(DataBindingComponent bindings, View root) {
        // Five slots: the root plus the four ids above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, idToIndex));
    }

    private IconRootBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (FrameLayout) views[0]);
        ConstraintLayout contentLayout = (ConstraintLayout) views[1];
        AppCompatImageView background = (AppCompatImageView) views[2];
        AppCompatImageView centerIcon = (AppCompatImageView) views[3];
        View divider = (View) views[4];
        // Removes the tag mapBindings used to find the root frame; the binding itself is stored
        // under R.id.dataBinding on the next line.
        rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
