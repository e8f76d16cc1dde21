/*
 * Binds a search input both ways to the MutableLiveData<String> in text: each binding pass copies
 * the value into inputField, and a text watcher writes every edit back through
 * SearchTextBindingListener. setText registers the LiveData as local field 0, so its updates reach
 * onFieldChange, set dirty bit 0x1 and trigger a rebind. Bit 0x2 marks a full refresh, which also
 * installs the watcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchFieldBinding extends InputFieldBaseBinding  {

    /**
     * Slot 0 is the root and slot 1 goes to inputField without an id entry here; these ids fill
     * slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.til, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
    }
    public final SearchTextBindingListener mSearchvmTextAttrChanged;
    // Writes edits of the input field back into text
    private class SearchTextBindingListener implements androidx.databinding.InverseBindingListener {
        @Override
        public void onChange() {
            String callbackArg_0 = ((TextView) inputField).getText().toString();
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = text;
            // With no LiveData set, the edit stays in the view and nothing is written back.
            if (viewModelText != null) {
                // setValue must run on the main thread, which is where text-change callbacks
                // arrive.
                viewModelText.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    }

    public SearchFieldBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchFieldBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.inputField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener must exist before invalidateAll schedules the first pass, because that pass
        // installs it.
        this.mSearchvmTextAttrChanged = new SearchTextBindingListener();
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh sets both the text and the watcher; 0x1 alone only sets the text.
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is a change of the LiveData value; bit 0x1 makes the next pass
                        // read it again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setText(final androidx.lifecycle.MutableLiveData<java.lang.String> Text) {
        // Registering first drops the observer on any previous LiveData and observes the new one.
        updateLiveDataRegistration(0, Text);
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> text = this.text;

        // Either bit updates the text; for example, flags 0x1 give 0x1 & 0x3 = 1. A null text
        // leaves textGetValue null, so the field is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (text != null) {
                    textGetValue = text.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the view already holds equal text, so the watcher's
            // write-back does not loop.
            TextViewBindingAdapter.setText(this.inputField, textGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.mSearchvmTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
