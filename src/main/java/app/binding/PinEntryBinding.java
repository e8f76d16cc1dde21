/*
 * Binds a PIN entry screen made of a toolbar, title, description, divider, two SmartPinDotView
 * indicators, a confirmation label, a tip block with an alert icon and a DigitKeyboardView.
 * mapBindings locates them by view id and places them in an eleven-slot array, and nine of them
 * are passed to PinConfirmBaseBinding. With no bindable variables, the dirty flag only tracks a
 * requested rebind: invalidateAll sets it and executeBindings resets it.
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
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.components.SmartPinDotView;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class PinEntryBinding
extends PinConfirmBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = (long)-1;

    static {
        // Slot 0 is the root ConstraintLayout; the ids fill slots 1 to 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvDescription, 3);
        viewIdMap.put(R.id.viewDivider, 4);
        viewIdMap.put(R.id.pinIndicatorView, 5);
        viewIdMap.put(R.id.tvConfirmPin, 6);
        viewIdMap.put(R.id.pinIndicatorViewConfirm, 7);
        viewIdMap.put(R.id.clPinTip, 8);
        viewIdMap.put(R.id.ivAlert, 9);
        viewIdMap.put(R.id.digitKeyboardView, 10);
    }

    public PinEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private PinEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is: tip block (8), keyboard (10), root (0), the two dot views (5 and
        // 7), toolbar (1), confirm label (6), description (3) and title (2). The divider (4) and
        // the alert icon (9) are not passed.
        super(bindingComponent, root, (ConstraintLayout)bindings[8], (DigitKeyboardView)bindings[10], (ConstraintLayout)bindings[0], (SmartPinDotView)bindings[5], (SmartPinDotView)bindings[7], (SmartToolbar)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        ConstraintLayout pinTipLayout = (ConstraintLayout)bindings[8];
        DigitKeyboardView digitKeyboardView = (DigitKeyboardView)bindings[10];
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[9];
        SmartPinDotView smartPinDotView = (SmartPinDotView)bindings[5];
        SmartPinDotView smartPinDotView2 = (SmartPinDotView)bindings[7];
        SmartToolbar smartToolbar = (SmartToolbar)bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[6];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView)bindings[3];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView)bindings[2];
        View view = (View)bindings[4];
        // Clears the tag of the base class's contentLayout before the root is tagged with this
        // binding.
        this.contentLayout.setTag(null);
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
            // Only nonzero matters: hasPendingBindings then reports true, and executeBindings
            // clears the whole value.
            this.dirtyFlags = (long)2;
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
