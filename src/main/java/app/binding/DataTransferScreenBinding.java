/*
 * Concrete binding for the data transfer screen that also owns the two included action-row
 * bindings. Construction maps eight slots, wraps the three status views through their own bind
 * methods, registers both includes as contained bindings and invalidates. Later calls to
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner are passed on to both
 * includes, so they rebind with this screen. Changes to local fields 1 and 0 mark bits 2 and 1,
 * while bit 4 marks a full pass that also sets the button labels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class DataTransferScreenBinding extends DataTransferBinding {
    /**
     * Eight slots: the root, three status views, two includes, the toolbar and the title.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray idToIndex;
    public long pendingFlags = -1L;

    static {
        // Both includes hang off slot 0 and reuse one layout, the first in slot 4 and the second
        // in slot 5.
        includes.setIncludes(0, new String[] {"layout_button_next_screen", "layout_button_next_screen"}, new int[] {4, 5}, new int[] {R.layout.layout_button_next_screen, R.layout.layout_button_next_screen});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.viewDataTransferError, 1);
        idToIndex.put(R.id.viewNoDataToExport, 2);
        idToIndex.put(R.id.viewDataImportedTokens, 3);
        idToIndex.put(R.id.ivToolbar, 6);
        idToIndex.put(R.id.screenTitle, 7);
    }

    @Override
    public final void invalidateAll() {
        // 4 is the full-pass bit; executeBindings sets the labels only when it is present.
        synchronized (this) { pendingFlags = 4; }
        importButton.invalidateAll();
        exportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding or either include still has any.
        synchronized (this) { if (pendingFlags != 0) { return true; } }
        if (importButton.hasPendingBindings()) { return true; }
        else if (exportButton.hasPendingBindings()) { return true; }
        else { return false; }
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // Example: after invalidateAll flags is 4 and 4 & 4 is nonzero, so both labels are set;
        // after only an include change flags is 1 or 2 and the labels stay as they are.
        if ((flags & 4) != 0) {
            exportButton.setLabel(getRoot().getResources().getString(R.string.dataTransferExportTokens));
            importButton.setLabel(getRoot().getResources().getString(R.string.dataTransferImportTokens));
        }
        // Runs each include's pending bindings now, including any label just set above.
        executeBindingsOn(importButton);
        executeBindingsOn(exportButton);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        switch(localFieldId) {
            case 1 :
                BaseActionBinding secondInclude = (BaseActionBinding) observed;
                if (fieldId == 0) {
                    synchronized(this) {
                        // A change reported by local field 1 for field id 0 marks bit 2.
                        this.pendingFlags |= 2;
                    }
                    return true;
                }
            case 0 :
                BaseActionBinding firstInclude = (BaseActionBinding) observed;
                if (fieldId == 0) {
                    synchronized(this) {
                        // A change reported by local field 0 for field id 0 marks bit 1.
                        this.pendingFlags |= 1;
                    }
                    return true;
                }
            default :
                return false;
        }
    }

    public DataTransferScreenBinding(DataBindingComponent bindings, View root) {
        // mapBindings also resolves the layouts listed in includes, so slots 4 and 5 hold bindings
        // rather than plain views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, includes, idToIndex));
    }

    private DataTransferScreenBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slot 5 becomes the export row and slot 4 the import row; each status slot is optional
        // and an absent one becomes a null field instead of a bind call.
        super(
            bindings,
            root,
            (ConstraintLayout) views[0],
            (BaseActionBinding) views[5],
            (BaseActionBinding) views[4],
            (SmartToolbar) views[6],
            views[3] != null ? DoneStatusBinding.bind((View) views[3]) : null,
            views[1] != null ? FailedServerCodeBinding.bind((View) views[1]) : null,
            views[2] != null ? FailedServerCodeBinding.bind((View) views[2]) : null);
        SmartScreenTitle screenTitle = (SmartScreenTitle) views[7];
        rootLayout.setTag(null);
        ViewDataBinding exportBinding = this.exportButton;
        if (exportBinding != null) {
            // Registering the include as contained links its rebind requests to this parent
            // binding.
            setContainedBinding(exportBinding);
        }
        ViewDataBinding importBinding = this.importButton;
        if (importBinding != null) {
            setContainedBinding(importBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner o) {
        super.setLifecycleOwner(o);
        // The includes get the same lifecycle owner so whatever they observe follows this screen's
        // lifecycle.
        importButton.setLifecycleOwner(o);
        exportButton.setLifecycleOwner(o);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
