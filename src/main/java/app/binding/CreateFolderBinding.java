/*
 * Maps the create-folder layout into its fields; the input arrives as a child binding from an
 * included layout and is registered as contained. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are all forwarded to that child. The layout binds no values of its
 * own, so its flags serve only to trigger passes that run the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class CreateFolderBinding extends CreateFolderBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the input container, 2 the included input, and 3 to 8 the
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives inside slot 1, the frame layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_input_smart"}
            , new int[] {2}
            , new int[] {R.layout.layout_input_smart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnCreate, 4);
        sViewsWithIds.put(R.id.scrollViewCreateFolderContent, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.tvFolderNameError, 8);
    }

    public CreateFolderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CreateFolderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (InputFieldBaseBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.clRoot.setTag(null);
        this.flInputContainer.setTag(null);
        // The included input layout points back to this binding
        ViewDataBinding inpSmart = this.inpSmart;
        if (inpSmart != null) {
            // Once registered, the child sends its rebind requests through this binding, so both
            // update in one pass.
            setContainedBinding(inpSmart);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and 0x1 a child change; executeBindings reads neither
                // and only clears them.
                mDirtyFlags = 0x4L;
        }
        this.inpSmart.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inpSmart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included input; other ids report no change.
                return onChangeInputSmart((InputFieldBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputSmart(InputFieldBaseBinding InputSmart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1 and returns true; other field ids are
                        // ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindViewModel() {
    }
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow this binding's
        // lifecycle.
        this.inpSmart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings at once, since this layout has no views of its own to
        // update.
        executeBindingsOn(this.inpSmart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
