/*
 * Binds a layout with two check-box rows, a back icon, a title and a description, a divider and a
 * save button, using no data-binding variables. The constructor maps the layout into a ten-slot
 * array and passes the typed views and bound includes to BaseDigitsSettingsBinding. It then clears
 * the binding tags and calls invalidateAll. After that, dirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelrodor.android.R;

public final class DigitsSettingsBinding extends BaseDigitsSettingsBinding {

    /**
     * Slots 1 and 2 have no id entry, so mapBindings takes them from the layout's binding tags;
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.itemSixDigits,3);

        viewIndexes.put(R.id.itemEightDigits,4);

        viewIndexes.put(R.id.btnBack,5);

        viewIndexes.put(R.id.tvTitle,6);

        viewIndexes.put(R.id.tvDescription,7);

        viewIndexes.put(R.id.viewDivider,8);

        viewIndexes.put(R.id.btnSaveAndGoBack,9);
    }

    public DigitsSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest index in viewIndexes is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private DigitsSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: frame slot 2 comes before
        // slot 1, and itemEightDigits (slot 4) is bound before itemSixDigits (slot 3). Either
        // include becomes null if mapBindings did not find its view.
        super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[9],

                (FrameLayout) bindings[2], (FrameLayout) bindings[1],

                bindings[4] != null ? CheckBoxItemBinding.bind((View) bindings[4]) : null,

                bindings[3] != null ? CheckBoxItemBinding.bind((View) bindings[3]) : null);

        // Views without a field of their own are still cast to check their types.
        AppCompatTextView descriptionLabel = (AppCompatTextView) bindings[7];
        AppCompatTextView titleLabel = (AppCompatTextView) bindings[6];
        View dividerView = (View) bindings[8];

        firstFrame.setTag(null);

        secondFrame.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for the initial -1 as well as for the 1 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;}
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
