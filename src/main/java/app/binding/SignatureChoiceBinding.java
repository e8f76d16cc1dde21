/*
 * Builds a signature-choice dialog from a close icon, a title and three included layouts: two
 * next-screen buttons and one switcher. Each included binding is registered as contained, and
 * invalidation, pending checks, the lifecycle owner and binding passes are forwarded to all three.
 * On a full refresh it fills their labels and the switch title from string resources, then runs
 * the children so those values reach their views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class SignatureChoiceBinding extends ThreeItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 the includes, and 4 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All three includes sit directly in the root (parent index 0) and fill slots 1, 2 and 3
        // in that order.
        sIncludes.setIncludes(0
            , new String[] {"layout_button_next_screen", "layout_button_next_screen", "layout_button_switcher"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.layout_button_next_screen, R.layout.layout_button_next_screen, R.layout.layout_button_switcher});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
    }

    public SignatureChoiceBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignatureChoiceBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 3 holds the switcher include and slots 2 and 1 the two button includes; the code
        // below reads the switcher as progressBar.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (SwitchItemBaseBinding) bindings[3]
            , (BaseActionBinding) bindings[2]
            , (BaseActionBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Included layouts point back to this binding
        ViewDataBinding progressBar = this.progressBar;
        if (progressBar != null) {
            setContainedBinding(progressBar);
        }
        ViewDataBinding leftButton = this.leftButton;
        if (leftButton != null) {
            setContainedBinding(leftButton);
        }
        ViewDataBinding rightButton = this.rightButton;
        if (rightButton != null) {
            setContainedBinding(rightButton);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, while 0x1, 0x2 and 0x4 mark changes in rightButton,
                // progressBar and leftButton.
                mDirtyFlags = 0x8L;
        }
        // Forwarding the invalidation makes each child run all of its own bindings, not just take
        // the new labels.
        this.rightButton.invalidateAll();
        this.leftButton.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rightButton.hasPendingBindings()) {
            return true;
        }
        if (this.leftButton.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 to rightButton, 1 to progressBar and 2 to leftButton; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRightButton((BaseActionBinding) object, fieldId);
            case 1 :
                return onChangeProgressBar((SwitchItemBaseBinding) object, fieldId);
            case 2 :
                return onChangeLeftButton((BaseActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightButton(BaseActionBinding RightButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Each child handler sets its own bit only for fieldId 0 and returns true
                        // so that a rebind is requested; executeBindings reads only bit 0x8.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressBar(SwitchItemBaseBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeftButton(BaseActionBinding LeftButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their observers follow this dialog's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.rightButton.setLifecycleOwner(lifecycleOwner);
        this.leftButton.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are set only on a full refresh: after invalidateAll the flags are 0x8, and 0x8 &
        // 0x8 is nonzero, while a child change alone, such as 0x4, skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            // setText gives the switcher include its title from the string resources.
            this.progressBar.setText(getRoot().getResources().getString(R.string.dataSignatureSaveMyChoiceSwitchTitle));
            this.leftButton.setLabel(getRoot().getResources().getString(R.string.dataSignatureDialogManually));
            this.rightButton.setLabel(getRoot().getResources().getString(R.string.dataSignatureDialogScanQRCode));
        }
        // The children run after their setters, so the new labels reach their views in this same
        // pass.
        executeBindingsOn(this.rightButton);
        executeBindingsOn(this.leftButton);
        executeBindingsOn(this.progressBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
