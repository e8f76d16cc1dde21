/*
 * Concrete data binding for the tokens screen layout. It maps six slots and passes the blur view,
 * root frame, content layout, blocked-user text and an optional DoneStatusBinding to
 * TokensScreenBaseBinding. With no variables or observed fields, binding only toggles dirtyFlags:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

import eightbitlab.com.blurview.BlurView;

public final class TokensScreenBinding2 extends TokensScreenBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 2 to 5 come from view ids. Slots 0 and 1 are the root and a view located by its
        // binding marker.
        viewIds.put(R.id.viewTransferredTokens, 2);
        viewIds.put(R.id.nav_host_fragment, 3);
        viewIds.put(R.id.blurBgView, 4);
        viewIds.put(R.id.tvUserBlocked, 5);
    }

    public TokensScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover index 0 through the highest viewIds slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                6, null, viewIds));
    }

    private TokensScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, is used as transferredTokensView. Slot 2's view is wrapped by
        // DoneStatusBinding only when present.
        super(bindingComponent, root, (BlurView) bindings[4]
                , (FrameLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
                , bindings[2] != null ? DoneStatusBinding.bind((View) bindings[2]) : null);
        this.dirtyFlags = -1L;
        // Removes binding marker tags from the two views mapData binding located by marker.
        this.transferredTokensView.setTag(null);
        this.contentLayout.setTag(null);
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
            // Value 1 means pending. executeBindings resets it to 0.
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
