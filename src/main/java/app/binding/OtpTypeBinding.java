/*
 * Binds a screen of three check-box rows, a back icon, a title, a divider and a save button, with
 * no data-binding variables. The constructor maps the layout into an eleven-slot array, casts and
 * binds the views into BaseOtpTypeBinding's fields, clears the binding tags and invalidates. From
 * then on only dirtyFlags changes: invalidateAll sets it to 1 and executeBindings clears it.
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

public final class OtpTypeBinding extends BaseOtpTypeBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 are the frames and slot 0 is the root. None of them has an id entry, so
        // mapBindings fills them from binding tags.
        viewIndexes.put(R.id.itemTotp,4);

        viewIndexes.put(R.id.itemHotp,5);

        viewIndexes.put(R.id.itemOcra,6);

        viewIndexes.put(R.id.btnBack,7);

        viewIndexes.put(R.id.tvTitle,8);

        viewIndexes.put(R.id.viewDivider,9);

        viewIndexes.put(R.id.btnSaveAndGoBack,10);
    }

    public OtpTypeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed, since the highest index in viewIndexes is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }

    private OtpTypeBinding(DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings) {
        // Traced through BaseOtpTypeBinding's parameters: iconView gets btnBack (slot 7) and
        // titleView gets btnSaveAndGoBack (slot 10). firstItem gets itemHotp (5), secondItem gets
        // itemOcra (6) and thirdItem gets itemTotp (4). The frames go in the order 2, 3, 1.
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[10],

                (ConstraintLayout) bindings[0],

                (FrameLayout) bindings[2], (FrameLayout) bindings[3],

                (FrameLayout) bindings[1],

                bindings[5] != null ? CheckBoxItemBinding.bind((View) bindings[5]) : null,

                bindings[6] != null ? CheckBoxItemBinding.bind((View) bindings[6]) : null,

                bindings[4] != null ? CheckBoxItemBinding.bind((View) bindings[4]) : null);

        // Views without a field of their own are still cast to check their types.
        AppCompatTextView titleLabel = (AppCompatTextView) bindings[8];
        View dividerView = (View) bindings[9];

        // Clears the tags that mapBindings consumed, on the root and on all three frames.
        rootLayout.setTag(null);

        firstFrame.setTag(null);

        secondFrame.setTag(null);

        thirdFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
