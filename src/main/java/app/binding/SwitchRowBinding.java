/*
 * Binds a switch row whose title follows the text variable. setText stores the value in the base
 * field, sets dirty bit 1 and requests a rebind, and executeBindings then writes the text to the
 * title view. Bit 2 is the full-refresh bit from invalidateAll, and the initial -1 includes both
 * bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrodor.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SwitchRowBinding
extends SwitchItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = (long)-1;
    public final AppCompatTextView titleView;

    static {
        viewIdMap = new SparseIntArray();
        // Only the switch is mapped by id; slot 0 (root) and slot 1 (title) are filled by
        // mapBindings without this map.
        viewIdMap.put(R.id.switcher, 2);
    }

    public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (SwitchMaterial)bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        SwitchMaterial materialSwitch = (SwitchMaterial)bindings[2];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView)bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        String text;
        synchronized (this) {
            l = this.dirtyFlags;
            // Flags are read and cleared under the lock, and the view is updated outside it.
            this.dirtyFlags = (long)0;
        }
        text = this.text;
        // Mask 3 covers the text bit and the full-refresh bit. Example: setText("Backup") leaves
        // flags at 1, so 1 & 3 is 1 and the title gets the text. A null text is passed to the
        // adapter as is.
        if ((l & (long)3) != (long)0) {
            TextViewBindingAdapter.setText(this.titleView, text);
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
            this.dirtyFlags = (long)2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= (long)1;
        }
        // The 3 here is a property id for observers, separate from the dirty bit.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
