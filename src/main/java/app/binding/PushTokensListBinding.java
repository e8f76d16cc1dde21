/*
 * Data binding for the push-token list screen, built on RecyclerBaseBinding. It maps six slots,
 * including the root ConstraintLayout, the RecyclerView, the toolbar and a wrapped status view.
 * The layout has no variables or observed fields, so binding reduces to setting and clearing
 * dirtyFlags. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class PushTokensListBinding extends RecyclerBaseBinding {

    /**
     * Assigns slots 1 to 5 by view id. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        viewIds.put(R.id.viewTransferredTokens, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.scrollViewPushTokensContent, 3);
        viewIds.put(R.id.smartTitle, 4);
        viewIds.put(R.id.rvPushTokensList, 5);
    }

    public PushTokensListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                6, null, viewIds));
    }

    private PushTokensListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 (viewTransferredTokens) is wrapped by DoneStatusBinding.bind only if found,
        // otherwise null is passed.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (SmartToolbar) bindings[2]
                , bindings[1] != null ? DoneStatusBinding.bind((View) bindings[1]) : null);
        this.dirtyFlags = -1L;
        // Removes the binding marker tag from the root layout.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag value 1 means pending. hasPendingBindings checks for nonzero.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
            Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
