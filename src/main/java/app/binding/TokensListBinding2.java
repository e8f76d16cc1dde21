/*
 * Concrete binding for a list screen with cancel and done buttons, a title component, a
 * RecyclerView, and an empty-state block with a description and a go-to-main button. The public
 * constructor maps the tree into an 8-slot array. The private constructor passes seven of those
 * views to its base class and keeps only the description as a local variable. Having no variables
 * or observable fields, it rebinds by just setting and clearing a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;

public final class TokensListBinding2 extends AddTokenToFolderBinding2 {
    /**
     * Maps view ids to slots 1 to 7; slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnDone, 2);
        sViewsWithIds.put(R.id.smartTitle, 3);
        sViewsWithIds.put(R.id.rvTokens, 4);
        sViewsWithIds.put(R.id.clEmptyTokens, 5);
        sViewsWithIds.put(R.id.tvEmptyTokensDescription, 6);
        sViewsWithIds.put(R.id.btnGoToMainScreen, 7);
    }

    public TokensListBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, TokensListBinding2.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TokensListBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in slot order.
        super(bindingComponent, view, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[7], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (SmartScreenTitle)bindings[3]);
        this.mDirtyFlags = -1L;
        final AppCompatTextView tvEmptyTokensDescription = (AppCompatTextView)bindings[6];
        this.rootLayout.setTag((Object)null);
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
