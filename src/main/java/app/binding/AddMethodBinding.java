/*
 * Binds a layout whose root LinearLayout holds a close icon, a scan-QR row, a divider and an
 * add-manually row. mapBindings places these views in a five-slot array by view id, and three of
 * them go to IconRowBinding2. The layout has no bindable variables, so the dirty flag only tracks
 * whether a rebind is pending: the constructor calls invalidateAll, which schedules
 * executeBindings, and executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class AddMethodBinding
extends IconRowBinding2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = (long)-1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.llScanQr, 2);
        viewIdMap.put(R.id.viewDivider, 3);
        viewIdMap.put(R.id.llAddManually, 4);
    }

    public AddMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Five is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AddMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 1 (ivClose), slot 4 (llAddManually) and slot 2 (llScanQr),
        // in that order.
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (LinearLayout)bindings[4], (LinearLayout)bindings[2]);
        AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[1];
        LinearLayout linearLayout = (LinearLayout)bindings[4];
        LinearLayout linearLayout2 = (LinearLayout)bindings[2];
        View view = (View)bindings[3];
        ((LinearLayout)bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // return this instance for the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = (long)0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            if (l != (long)0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and the initial -1 counts as
            // pending too.
            this.dirtyFlags = (long)1;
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
