/*
 * Data binding for the lifetime settings screen, which contains one included data-binding layout
 * (layout_input_smart) and two wrapped check-box rows. The constructors map 14 slots and hand them
 * to ToolbarBaseBinding. After that, every lifecycle call on this binding is forwarded to the
 * included binding so the two stay in step. dirtyFlags uses bit 1 for a change reported by the
 * included binding and bit 2 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class LifetimeSettingsBinding extends ToolbarBaseBinding {
    /**
     * Describes which slot holds an included layout and which slot receives that layout's binding.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Sized to the same 14 slots that mapBindings allocates.
        includes = new ViewDataBinding.IncludedLayouts(14);

        String[] included_layouts3 = new String[]{"layout_input_smart"};
        int[] included_ids3 = new int[]{R.layout.layout_input_smart};
        // Inside the view at slot 3, the included layout_input_smart is bound and its binding
        // stored in slot 6, which the constructor casts to InputFieldBaseBinding.
        includes.setIncludes(3, included_layouts3, new int[]{6}, included_ids3);
        viewIds.put(R.id.item30Seconds, 4);
        viewIds.put(R.id.item60Seconds, 5);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.clContent, 8);
        viewIds.put(R.id.tvTitle, 9);
        viewIds.put(R.id.viewDivider, 10);
        viewIds.put(R.id.checkBoxCustomLifetime, 11);
        viewIds.put(R.id.tvCustomTimeError, 12);
        viewIds.put(R.id.btnSaveAndGoBack, 13);
    }

    public LifetimeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                includes, viewIds));
    }

    private LifetimeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 1, 2 and 3 are not in viewIds, so mapBindings fills them from the layout's own
        // binding markers. Slots 4 and 5 are plain view bindings created only when the view
        // exists.
        super(bindingComponent, root, (AppCompatTextView) bindings[13]
                , (AppCompatCheckBox) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (InputFieldBaseBinding) bindings[6]
                , bindings[4] != null ? CheckBoxItemBinding.bind((View) bindings[4]) : null
                , bindings[5] != null ? CheckBoxItemBinding.bind((View) bindings[5]) : null
                , (SmartToolbar) bindings[7]
                , (AppCompatTextView) bindings[12]);
        // Replaced at once by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clears the tags that data binding left on the views it located by marker, so those views
        // no longer carry binding metadata.
        this.bottomLayout.setTag(null);
        this.topFrame.setTag(null);
        this.middleFrame.setTag(null);
        this.bottomFrame.setTag(null);
        // The included binding is attached to this one as its containing binding.
        ViewDataBinding buttonTextBinding = this.buttonText;
        // Registering the included binding makes it follow this binding's rebind scheduling.
        if (buttonTextBinding != null) {
            setContainedBinding(buttonTextBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work right after this one's, so one rebind covers
        // both.
        executeBindingsOn(super.buttonText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here too.
        if (super.buttonText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, separate from bit 1, which onChangeButtonText sets.
            this.dirtyFlags = 2L;
        }
        // Invalidates the included binding before scheduling a rebind, so both refresh together.
        super.buttonText.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
            Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included InputFieldBaseBinding. Any other id is ignored.
                return onChangeButtonText((InputFieldBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner, so its observed data follows the
        // same lifecycle.
        super.buttonText.setLifecycleOwner(owner);
    }

    private boolean onChangeButtonText(InputFieldBaseBinding buttonText, int fieldId) {
        // Only fieldId 0 is treated as a change. Other field ids leave dirtyFlags untouched and
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1 without clearing others. For example, a pending full invalidation 2
            // becomes 3.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
