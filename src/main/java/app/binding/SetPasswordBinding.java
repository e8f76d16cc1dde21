/*
 * Data binding for the set-password screen, which includes layout_input_smart_password twice. The
 * constructors map 15 slots and hand the views and both included TextInputBaseBinding objects to
 * BackupSettingsLayoutBinding. Invalidation, pending checks, execution and lifecycle owner are all
 * forwarded to both included bindings. dirtyFlags holds bit 1 for a change in the first observed
 * include, bit 2 for the second and bit 4 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;

public final class SetPasswordBinding extends BackupSettingsLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Fifteen slots, matching the size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(15);

        String[] included_layouts0 = new String[]{"layout_input_smart_password"};
        int[] included_ids0 = new int[]{R.layout.layout_input_smart_password};
        // The include inside slot 1 is bound into slot 3.
        includes.setIncludes(1, included_layouts0, new int[]{3}, included_ids0);
        String[] included_layouts2 = new String[]{"layout_input_smart_password"};
        int[] included_ids2 = new int[]{R.layout.layout_input_smart_password};
        // The include inside slot 2 is bound into slot 4. Both use the same password input layout.
        includes.setIncludes(2, included_layouts2, new int[]{4}, included_ids2);
        viewIds.put(R.id.btnCancel, 5);
        viewIds.put(R.id.btnBack, 6);
        viewIds.put(R.id.btnContinue, 7);
        viewIds.put(R.id.scrollViewContent, 8);
        viewIds.put(R.id.clContent, 9);
        viewIds.put(R.id.screenTitle, 10);
        viewIds.put(R.id.tvPasswordError, 11);
        viewIds.put(R.id.tvPasswordRepeatError, 12);
        viewIds.put(R.id.tvDontSetPassword, 13);
        viewIds.put(R.id.tvDeleteBackup, 14);
    }

    public SetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                15, includes, viewIds));
    }

    private SetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 1 to 4 come from layout markers and includes rather than viewIds. Slots 3 and 4
        // are cast to TextInputBaseBinding, so each include must produce that binding type.
        super(bindingComponent, root, (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (TextInputBaseBinding) bindings[3]
                , (TextInputBaseBinding) bindings[4]
                , (SmartScreenTitle) bindings[10]
                , (ScrollView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clears the binding marker tags on the root and the two include containers.
        this.contentLayout.setTag(null);
        this.frameLayoutOne.setTag(null);
        this.frameLayoutTwo.setTag(null);
        // Included bindings are attached to this one as their containing binding.
        ViewDataBinding switcherBinding = this.buttonSwitcher;
        // Each included binding is attached only when present, so this binding can schedule its
        // rebinds.
        if (switcherBinding != null) {
            setContainedBinding(switcherBinding);
        }
        ViewDataBinding nextScreenBinding = this.buttonNextScreen;
        if (nextScreenBinding != null) {
            setContainedBinding(nextScreenBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both included bindings are executed after this binding's flags are cleared.
        executeBindingsOn(super.buttonSwitcher);
        executeBindingsOn(super.buttonNextScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either included binding still has any.
        if (super.buttonSwitcher.hasPendingBindings()) {
            return true;
        }
        if (super.buttonNextScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation flag, leaving bits 1 and 2 for the included bindings.
            this.dirtyFlags = 4L;
        }
        // Both includes are invalidated before the rebind is requested, so one pass refreshes all
        // three bindings.
        super.buttonSwitcher.invalidateAll();
        super.buttonNextScreen.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both includes get the same owner as this binding.
        super.buttonSwitcher.setLifecycleOwner(owner);
        super.buttonNextScreen.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
            Object object, int fieldId) {
        // Local field 0 is buttonNextScreen and field 1 is buttonSwitcher. Other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeButtonNextScreen((TextInputBaseBinding)
                        object, fieldId);
            }
            case 1: {
                return onChangeButtonSwitcher((TextInputBaseBinding)
                        object, fieldId);
            }

        }
        return false;
    }

    private boolean onChangeButtonNextScreen(TextInputBaseBinding ButtonNextScreen,
            int fieldId) {
        // Only fieldId 0 counts as a change to the included binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1. After a full invalidation (4) the flags become 5.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeButtonSwitcher(TextInputBaseBinding ButtonSwitcher,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 2, so a change from both includes yields 3.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
