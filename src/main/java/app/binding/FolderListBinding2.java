/*
 * Binds the folder list screen: seven view ids map to slots 1 to 7 of an eight-slot array, and
 * slot 0 is the root layout. The constructor passes six of those views to the superclass. No
 * values are bound. One flag bit, set by invalidateAll and cleared by executeBindings, only tracks
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;

public final class FolderListBinding2 extends FolderListBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.btnAddFolder, 2);
        viewIds.put(R.id.scrollViewFolderList, 3);
        viewIds.put(R.id.smartTitle, 4);
        viewIds.put(R.id.btnCreateFolder, 5);
        viewIds.put(R.id.rvFolderList, 6);
        viewIds.put(R.id.btnSaveAndGoBack, 7);
    }

    public long dirtyFlags = -1L;
    public FolderListBinding2(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 8, null, viewIds));
    }
    private FolderListBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {
        // The superclass order differs from slot order: the add-folder image (slot 2) comes before
        // the back image (slot 1).
        super(bindings, root
            , (AppCompatImageView) objects[2]
            , (AppCompatImageView) objects[1]
            , (AppCompatTextView) objects[5]
            , (AppCompatTextView) objects[7]
            , (RecyclerView) objects[6]
            , (SmartScreenTitle) objects[4]
            );
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so later lookups find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only clears the pending flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
