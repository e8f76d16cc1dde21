/*
 * Binds the add-token onboarding layout. The static tables describe a 12-slot view array, and the
 * constructor hands it to the superclass along with an optional try-again binding built from slot
 * 2. The only bound value is the next-screen button's label, which comes from a string resource.
 * invalidateAll sets flag 0x2 and requests a rebind; executeBindings takes and clears the flags,
 * writes the label when 0x2 is set, then runs the nested button binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class AddTokenBinding extends OnboardingLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // 12 slots: one more than the highest index in the tables below, which is 11.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 3 is the next-screen include inside the layout at slot 1. The constructor casts it
        // to BaseActionBinding and stores it as switchButton.
        includes.setIncludes(1
            , new String[] {"layout_button_next_screen"}
            , new int[] {3}
            , new int[] {R.layout.layout_button_next_screen});
        // Maps view ids to slots; slots 0, 1 and 3 are filled by the root, the layout's binding
        // tags and the includes table instead.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewFailedToAddToken, 2);
        viewIds.put(R.id.ivBg, 4);
        viewIds.put(R.id.ivBack, 5);
        viewIds.put(R.id.ivIconCenter, 6);
        viewIds.put(R.id.tvNotNow, 7);
        viewIds.put(R.id.viewDivider, 8);
        viewIds.put(R.id.tvTitle, 9);
        viewIds.put(R.id.tvDescription, 10);
        viewIds.put(R.id.btnAddNewToken, 11);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to
     * exactly 0x2.
     */
    public long dirtyFlags = -1L;
    public AddTokenBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 12, includes, viewIds));
    }
    private AddTokenBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root
            , (AppCompatTextView) objects[11]
            , (ConstraintLayout) objects[1]
            , (ConstraintLayout) objects[0]
            , (BaseActionBinding) objects[3]
            , (AppCompatImageView) objects[5]
            , (AppCompatImageView) objects[6]
            , (AppCompatTextView) objects[7]
            , objects[2] != null ? TryAgainAddTokenBinding.bind((View) objects[2]) : null
            );
        // Clears the binding tags on the two layouts once their views are captured.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        // Registers the nested button so it rebinds with this binding; this is skipped if the
        // include was not found.
        if (this.switchButton != null) {
            setContainedBinding(this.switchButton);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change flagged during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x2 writes the label: flags 0x3 set it, while flags 0x1 (a nested change alone)
        // skip it and only the nested rebind runs.
        if ((dirtyFlags & 0x2L) != 0) {
                this.switchButton.setLabel(getRoot().getResources().getString(R.string.onboardingImportFromGoogleAuth));
        }
        executeBindingsOn(this.switchButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        switchButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested button counts as pending here too.
        if (switchButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        switchButton.setLifecycleOwner(lifecycle);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeSwitchButton((BaseActionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole nested binding changed, so it sets 0x1 and returns true to ask
     * for a rebind; other ids are ignored.
     */
    private boolean onChangeSwitchButton(BaseActionBinding SwitchButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
