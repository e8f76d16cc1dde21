/*
 * Binds a code-entry dialog with cancel and done buttons, a title, a divider, a code field of type
 * EditTextBackPressHandler and a clear icon. mapBindings locates all of them by view id and places
 * them in a seven-slot array, and four of them go to InputFieldBinding. There are no bindable
 * variables: invalidateAll sets the dirty flag and requests a rebind, and executeBindings only
 * resets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.EditTextBackPressHandler;

public final class PinCodeDialogBinding
extends InputFieldBinding {
    /**
     * The ids fill slots 1 to 6; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = (long)-1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnCancel, 1);
        viewIdMap.put(R.id.btnDone, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.viewDivider, 4);
        viewIdMap.put(R.id.etCode, 5);
        viewIdMap.put(R.id.ivClearCode, 6);
    }

    public PinCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PinCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 1 (btnCancel), slot 2 (btnDone), slot 5 (etCode) and slot 6
        // (ivClearCode), in that order.
        super(bindingComponent, root, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (EditTextBackPressHandler)bindings[5], (AppCompatImageView)bindings[6]);
        AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[1];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView)bindings[2];
        EditTextBackPressHandler editTextBackPressHandler = (EditTextBackPressHandler)bindings[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[6];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView)bindings[3];
        View view = (View)bindings[4];
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the library find it again
        // from the view.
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
        // A value of 1 is enough, since hasPendingBindings checks only for nonzero.
        synchronized (this) {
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
