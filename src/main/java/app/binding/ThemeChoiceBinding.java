/*
 * Binds a screen of three check-box rows (itemLight, itemDark, itemAsSystem), a toolbar, a screen
 * title and a save button, with no data-binding variables. The constructor maps the views into a
 * ten-slot array, hands them to BaseThemeChoiceBinding, clears the binding tags and invalidates.
 * Afterwards dirtyFlags is the only state: invalidateAll sets it to 1 and executeBindings clears
 * it.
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

public final class ThemeChoiceBinding extends BaseThemeChoiceBinding {

    /**
     * Slots 1 to 3 hold the frames and slot 0 holds the root; all four are taken from layout tags
     * rather than from this id map.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.itemLight,4);

        viewIndexes.put(R.id.itemDark,5);

        viewIndexes.put(R.id.itemAsSystem,6);

        viewIndexes.put(R.id.toolbar,7);

        viewIndexes.put(com.google.firebase.R.id.title,8);

        viewIndexes.put(R.id.btnSaveAndGoBack,9);
    }

    public ThemeChoiceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private ThemeChoiceBinding(DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        // Into BaseThemeChoiceBinding: titleView gets btnSaveAndGoBack (slot 9) and the frames go
        // in the order 3, 2, 1. firstItem gets itemAsSystem (6), secondItem gets itemDark (5),
        // thirdItem gets itemLight (4), and toolbar gets slot 7.
        super(bindingComponent, root, (AppCompatTextView) bindings[9],

                (FrameLayout) bindings[3], (FrameLayout) bindings[2],

                (FrameLayout) bindings[1],

                bindings[6] != null ? CheckBoxItemBinding.bind((View) bindings[6]) : null,

                bindings[5] != null ? CheckBoxItemBinding.bind((View) bindings[5]) : null,

                bindings[4] != null ? CheckBoxItemBinding.bind((View) bindings[4]) : null,

                (SmartToolbar) bindings[7]);

        // Views without a field of their own are still cast to check their types.
        SmartScreenTitle screenTitle = (SmartScreenTitle) bindings[8];

        // Clears the tags that mapBindings read, on all three frames and on the root.
        firstFrame.setTag(null);

        secondFrame.setTag(null);

        thirdFrame.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns false because there are no observed fields to react to.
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
