/*
 * Binds a token list screen whose included smart-input field receives an EditFolderViewModel's
 * folder name LiveData. The constructor maps 11 slots, registers the included binding and
 * invalidates. setViewModel, onFieldChange and invalidateAll set dirty bits under the object lock,
 * and executeBindings takes and clears them. Bit 1 is the folder name LiveData, bit 2 the included
 * input binding, bit 4 the view model and bit 8 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import app.folder.edit.EditFolderViewModel;

public final class AddTokenToFolderBinding extends TokenListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1;

    static {
        // The one smart-input include inside the view in slot 1 lands in slot 3, which the
        // constructor casts to InputFieldBaseBinding.
        includedLayouts.setIncludes(1, new String[]{"layout_input_smart"}, new int[]{3}, new int[]{R.layout.layout_input_smart});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.viewDeleteTokenRemainingTime, 2);
        viewIndices.put(R.id.btnCancel, 4);
        viewIndices.put(R.id.btnDone, 5);
        viewIndices.put(R.id.tvFolderNameError, 6);
        viewIndices.put(R.id.viewDivider, 7);
        viewIndices.put(R.id.tvAddTokenToFolder, 8);
        viewIndices.put(R.id.tvTokenListTitle, 9);
        viewIndices.put(R.id.rvTokens, 10);
    }

    public AddTokenToFolderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIndices));
    }

    // Works on the views mapped once by the public constructor
    private AddTokenToFolderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is a plain view wrapped with UndoDeleteTimerBinding.bind, or null when that view
        // is absent. The other indexes match the view id table above.
        super(
                bindingComponent,
                view,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[1],
                (InputFieldBaseBinding) bindings[3],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9],
                (bindings[2] != null ? UndoDeleteTimerBinding.bind((View) bindings[2]) : null));
        AppCompatTextView btnCancel = (AppCompatTextView) bindings[4];
        AppCompatTextView btnDone = (AppCompatTextView) bindings[5];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        FrameLayout viewDeleteTokenRemainingTime = (FrameLayout) bindings[1];
        InputFieldBaseBinding inputFieldTokenKey = (InputFieldBaseBinding) bindings[3];
        RecyclerView rvTokens = (RecyclerView) bindings[10];
        AppCompatTextView tvAddTokenToFolder = (AppCompatTextView) bindings[8];
        AppCompatTextView tvFolderNameError = (AppCompatTextView) bindings[6];
        AppCompatTextView tvTokenListTitle = (AppCompatTextView) bindings[9];
        View viewDivider = (View) bindings[7];
        // Clears the tags that mapBindings used to find these views, then registers the include as
        // a contained child binding.
        this.rootLayout.setTag(null);
        this.frameContainer.setTag(null);
        if (this.itemHolder != null) {
            setContainedBinding(this.itemHolder);
        }
        view.setTag(R.id.dataBinding, this);
        // Sets bit 8 and schedules the first pass, which fetches the folder name LiveData.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MutableLiveData<String> tokenName;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditFolderViewModel editFolderViewModel = this.viewModel;
        // Bits of the folder name LiveData and of the view model
        if ((dirtyFlags & 13) != 0) {
            // 13 is 8 + 4 + 1. For example, setViewModel sets 4, so the next pass calls
            // getFolderName again, registers the result as local field 0 and passes it to the
            // input binding. With no view model, null is registered and handed on. Bit 2 alone
            // does not enter this branch.
            tokenName = editFolderViewModel != null ?
                    editFolderViewModel.getFolderName() :
                    null;
            updateLiveDataRegistration(0, tokenName);
            if (tokenName != null) {
                tokenName.getValue();
            }
        } else {
            tokenName = null;
        }
        if ((dirtyFlags & 13) != 0) {
            this.itemHolder.setText(tokenName);
        }
        // The child is executed after it receives the LiveData, so it binds the value set in this
        // pass.
        executeBindingsOn(this.itemHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 8, which lies in mask 13, so the next pass
            // rebinds the folder name.
            this.dirtyFlags = 8;
        }
        this.itemHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the folder name LiveData and sets bit 1; local id 1 is the included input
        // binding and sets bit 2. Both report a change only for field id 0, and any other id
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) return false;
            InputFieldBaseBinding inputFieldBaseBinding = (InputFieldBaseBinding) object;
            if (fieldId != 0) return false;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        MutableLiveData<String> liveData = (MutableLiveData<String>) object;
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(EditFolderViewModel editFolderViewModel) {
        this.viewModel = editFolderViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings re-fetch the folder name from the new view
            // model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
