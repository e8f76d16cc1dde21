/*
 * Maps the token-list layout into six slots and passes the add-token button, the empty-state
 * container, the root and the list view to the base class. Nothing is bound or observed, so the
 * dirty flag only schedules a pass that resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class TokensListBinding extends ListScreenBaseBinding {

    /**
     * The root takes slot 0 and these ids take slots 1 to 5, matching the array size of 6; the
     * empty-state title and description are mapped but held in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvTokens, 1);
        sViewsWithIds.put(R.id.clEmptyTokens, 2);
        sViewsWithIds.put(R.id.tvEmptyTokensTitle, 3);
        sViewsWithIds.put(R.id.tvEmptyTokensDescription, 4);
        sViewsWithIds.put(R.id.btnEmptyTokensListAddToken, 5);
    }

    public TokensListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TokensListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears a plain view tag on rightPanel; the keyed binding tag set on the next line is
        // separate.
        this.rightPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks work, so hasPendingBindings reports true until the pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
