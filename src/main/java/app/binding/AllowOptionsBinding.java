/*
 * Binds a screen layout of two check-box rows, a toolbar, a screen title and a save button, and
 * uses no data-binding variables. The constructor asks mapBindings for a view array and passes the
 * typed views and bound check-box includes to BaseAllowOptionsBinding. It then clears the binding
 * tags and marks itself dirty. After that, dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class AllowOptionsBinding extends BaseAllowOptionsBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 0 to 2 have no entry
     * here, so mapBindings fills them from the views the layout tags for binding.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.itemAllow,3);

        viewIndexes.put(R.id.itemDontAllow,4);

        viewIndexes.put(R.id.toolbar,5);

        viewIndexes.put(R.id.clContent,6);

        viewIndexes.put(com.google.firebase.R.id.title,7);

        viewIndexes.put(R.id.btnSaveAndGoBack,8);
    }

    public AllowOptionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 9 because the highest slot in viewIndexes is 8; a smaller size would
        // leave no room for the save button in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private AllowOptionsBinding(DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // Slot 8 (btnSaveAndGoBack) is passed first as the text view. Each check-box include is
        // bound only when mapBindings found its view; otherwise null goes to the base class.
        super(bindingComponent, root, (AppCompatTextView) bindings[8],

                (FrameLayout) bindings[1], (FrameLayout) bindings[2],

                bindings[3] != null ? CheckBoxItemBinding.bind((View) bindings[3]) : null,

                bindings[4] != null ? CheckBoxItemBinding.bind((View) bindings[4]) : null,

                (SmartToolbar) bindings[5]);

        // Views without a field of their own are still cast to check their types.
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
        SmartScreenTitle screenTitle = (SmartScreenTitle) bindings[7];

        // Clears the binding tags that mapBindings read, on both frames and on the root layout in
        // slot 0.
        firstFrame.setTag(null);

        secondFrame.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this object on the root under R.id.dataBinding, then invalidateAll schedules
        // the first executeBindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1.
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
            // With no expressions to evaluate, executing bindings only clears the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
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
