/*
 * Binds the transferred tokens screen: a root constraint layout with a toolbar, a screen title and
 * a recycler view, with no variables or observed data. Four slots are mapped, and the recycler
 * view and toolbar go to the base class. The constructor then clears the root's lookup tag,
 * attaches the binding to the root and invalidates once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class TransferredTokensBinding extends RecyclerToolbarBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        idToIndex.put(R.id.toolbar, 1);
        // This id comes from the Firebase library's R class, not the app's own.
        idToIndex.put(com.google.firebase.R.id.title, 2);
        idToIndex.put(R.id.rvTransferredTokens, 3);
    }

    @Override
    public final void invalidateAll() {
        // 1 marks the one pass due; executeBindings resets it to 0.
        synchronized (this) { this.pendingFlags = 1; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.pendingFlags != 0; }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.pendingFlags = 0; }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        return false;
    }

    public TransferredTokensBinding(DataBindingComponent bindings, View root) {
        // Four slots: the root by tag and three by id.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, idToIndex));
    }

    private TransferredTokensBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (RecyclerView) views[3], (SmartToolbar) views[1]);
        SmartScreenTitle screenTitle = (SmartScreenTitle) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
