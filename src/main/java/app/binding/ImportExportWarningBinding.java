/*
 * Concrete data binding for the import/export warning layout. The public constructor has
 * mapBindings gather the layout's views into a 14-slot array, and the private constructor casts
 * selected slots into the base-class fields. The layout declares no variables or observed fields,
 * so setVariable and onFieldChange return false and executeBindings only clears the dirty flag.
 * invalidateAll sets that flag and requests a rebind, and hasPendingBindings reports true until
 * executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class ImportExportWarningBinding extends ImportExportBaseBinding{

    /**
     * Maps view ids to slots in the array mapBindings fills. Slot 0 is the root and is never
     * listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        viewIds.put(R.id.viewImportExportError, 1);
        viewIds.put(R.id.btnBack, 2);
        viewIds.put(R.id.scrollViewBeCarefullContent, 3);
        viewIds.put(R.id.ivAlert, 4);
        viewIds.put(R.id.tvTitle, 5);
        viewIds.put(R.id.tvDescription, 6);
        viewIds.put(R.id.viewDivider, 7);
        viewIds.put(R.id.tvDescriptionAdditionalImportant, 8);
        viewIds.put(R.id.tvDescriptionAdditional, 9);
        viewIds.put(R.id.viewDivider2, 10);
        viewIds.put(R.id.flButtonCancel, 11);
        viewIds.put(R.id.btnCancel, 12);
        viewIds.put(R.id.btnDoAction, 13);
    }

    public ImportExportWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 is the array size: slot 0 for the root plus slots 1 to 13 from viewIds. A larger
        // slot number would need a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                14, null, viewIds));
    }

    private ImportExportWarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order follows viewIds, e.g. btnBack is slot 2 and btnDoAction slot 13. Slot 1 is
        // wrapped by FailedServerCodeBinding.bind only when that view was found.
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , bindings[1] != null ? FailedServerCodeBinding.bind((View) bindings[1]) : null);
        // Starts with every bit set. invalidateAll below then replaces it with its single flag.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so running bindings is just marking the state clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
            Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
