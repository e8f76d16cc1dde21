/*
 * Binds a language picker screen: a ConstraintLayout root with seven frames, seven language items,
 * a toolbar, a scroll view, a title and a save-and-go-back button. mapBindings finds all of them
 * and places them in a 19-slot array. Each language item view is wrapped in its own
 * CheckBoxItemBinding through bind, then handed over with the rest to
 * SignatureOptionsLayoutBinding. The layout has no bindable variables, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class LanguageSelectBinding
extends SignatureOptionsLayoutBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = (long)-1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.itemEnglish, 8);
        viewIdMap.put(R.id.itemFrench, 9);
        viewIdMap.put(R.id.itemGerman, 10);
        viewIdMap.put(R.id.itemItalian, 11);
        viewIdMap.put(R.id.itemRussian, 12);
        viewIdMap.put(R.id.itemSpain, 13);
        viewIdMap.put(R.id.itemUkrainian, 14);
        viewIdMap.put(R.id.toolbar, 15);
        viewIdMap.put(R.id.scrollView, 16);
        // The title's id comes from the Firebase library's R class rather than the app's.
        viewIdMap.put(com.google.firebase.R.id.title, 17);
        viewIdMap.put(R.id.btnSaveAndGoBack, 18);
    }

    public LanguageSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 goes first, then slots 1 to 7 as frames, slots 8 to 14 as item bindings and slot
        // 15 as the toolbar. An item slot that mapBindings left null yields a null binding instead
        // of a call to bind.
        super(bindingComponent, root, (AppCompatTextView)bindings[18], (FrameLayout)bindings[1], (FrameLayout)bindings[2], (FrameLayout)bindings[3], (FrameLayout)bindings[4], (FrameLayout)bindings[5], (FrameLayout)bindings[6], (FrameLayout)bindings[7], (CheckBoxItemBinding)(bindings[8] != null ? CheckBoxItemBinding.bind((View)bindings[8]) : null), (CheckBoxItemBinding)(bindings[9] != null ? CheckBoxItemBinding.bind((View)bindings[9]) : null), (CheckBoxItemBinding)(bindings[10] != null ? CheckBoxItemBinding.bind((View)bindings[10]) : null), (CheckBoxItemBinding)(bindings[11] != null ? CheckBoxItemBinding.bind((View)bindings[11]) : null), (CheckBoxItemBinding)(bindings[12] != null ? CheckBoxItemBinding.bind((View)bindings[12]) : null), (CheckBoxItemBinding)(bindings[13] != null ? CheckBoxItemBinding.bind((View)bindings[13]) : null), (CheckBoxItemBinding)(bindings[14] != null ? CheckBoxItemBinding.bind((View)bindings[14]) : null), (SmartToolbar)bindings[15]);
        ScrollView scrollView = (ScrollView)bindings[16];
        SmartScreenTitle smartScreenTitle = (SmartScreenTitle)bindings[17];
        // The tags of the seven frame fields held by the base class are cleared, as is the root's,
        // before the root is tagged with this binding under R.id.dataBinding.
        this.itemChooseEveryTime.setTag(null);
        this.itemManually.setTag(null);
        this.itemScanQr.setTag(null);
        this.scrollContainer.setTag(null);
        this.topFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.extraFrame.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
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
            // Any nonzero value reports pending work until executeBindings resets it to 0.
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
