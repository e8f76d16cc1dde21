/*
 * Binds a text input row made of an edit field inside a text input layout, a clear icon and a hint
 * text. Two dirty bits drive executeBindings. Bit 2 is a full pass that also installs the text
 * watcher, and bit 1 comes from a LiveData in local field 0 changing and only reapplies the text.
 * Construction maps five slots, passes the edit field, input layout and hint to the base class,
 * then tags the root and invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrodor.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TokenInputFieldBinding extends TextInputBaseBinding {
    /**
     * Installed on the edit field as the after-change callback; on each change it reads the
     * field's current text.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ((TextView) TokenInputFieldBinding.this.inputEdit).getText().toString();
        }
    };

    public static final SparseIntArray idToIndex;
    public long pendingFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        // Slots 0 and 1, the root and the edit field, are found by tag; these ids fill slots 2 to
        // 4.
        idToIndex.put(R.id.til, 2);
        idToIndex.put(R.id.ivClear, 3);
        idToIndex.put(R.id.tvHint, 4);
    }

    @Override
    public final void invalidateAll() {
        // 2 is the full-pass bit and satisfies both checks in executeBindings.
        synchronized (this) { pendingFlags = 2; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return pendingFlags != 0; }
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Example: flags 2 gives 2 & 3 = 2, so the text is set and the watcher installed; flags 1
        // gives 1 & 3 = 1 but 1 & 2 = 0, so only the text is reapplied.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(inputEdit, null);
        }
        if ((flags & 2) != 0) {
            // Done only on a full pass, so a data change does not install the watcher again.
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, textWatcher);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        switch(localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData observedValue = (androidx.lifecycle.MutableLiveData) observed;
                if (fieldId == 0) {
                    synchronized(this) {
                        // A value change of the observed LiveData marks bit 1.
                        this.pendingFlags |= 1;
                    }
                    return true;
                }
            default :
                return false;
        }
    }

    public TokenInputFieldBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, idToIndex));
    }

    private TokenInputFieldBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (TextInputEditText) views[1], (TextInputLayout) views[2], (AppCompatTextView) views[4]);
        AppCompatImageView clearIcon = (AppCompatImageView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        // The edit field was also found by tag, so its tag is cleared like the root's.
        inputEdit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
