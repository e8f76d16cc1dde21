/*
 * Binds the counter dialog layout, which has no variables or observed data, so its binding cycle
 * only tracks whether a first pass is still due. The constructor maps six views by id or tag,
 * hands the OK button, close icon and counter value to the base class, tags the root with this
 * binding and invalidates once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class CounterDialogBinding extends DialogActionBinding {
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root, found by its
     * binding tag rather than by id.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll; 1 then marks a full
     * pass.
     */
    public long pendingFlags = -1L;

    static {
        idToIndex.put(R.id.ivClose, 1);
        idToIndex.put(R.id.tvTitle, 2);
        idToIndex.put(R.id.llCounter, 3);
        idToIndex.put(R.id.tvCounterValue, 4);
        idToIndex.put(R.id.btnOk, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // Nothing is bound, so executing only clears the state that hasPendingBindings
            // reports.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        return false;
    }

    public CounterDialogBinding(DataBindingComponent bindings, View root) {
        // The 6 is the slot count: the root plus the five ids above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, idToIndex));
    }

    private CounterDialogBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slots 5, 1 and 4 are btnOk, ivClose and tvCounterValue, matching the base order of OK
        // button, close icon and counter text.
        super(bindings, root, (AppCompatTextView) views[5], (AppCompatImageView) views[1], (AppCompatTextView) views[4]);
        LinearLayout counterLayout = (LinearLayout) views[3];
        AppCompatTextView titleView = (AppCompatTextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root lets the data binding library look this instance up again from the same
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
