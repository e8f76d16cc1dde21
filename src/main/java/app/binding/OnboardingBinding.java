/*
 * Maps the onboarding layout once into fifteen slots and hands five of them to the base fields. It
 * binds no variables and observes nothing, so the dirty flag only drives a pass that clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class OnboardingBinding extends OnboardingBaseBinding  {

    /**
     * Slot 0 is the root and these ids take slots 1 to 14, so the constructor needs an array of
     * 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.flScenes, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.ivIconCenter, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.clDescription, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.ivDoneFirst, 8);
        sViewsWithIds.put(R.id.tvListFirst, 9);
        sViewsWithIds.put(R.id.ivDoneSecond, 10);
        sViewsWithIds.put(R.id.tvListSecond, 11);
        sViewsWithIds.put(R.id.ivDoneThird, 12);
        sViewsWithIds.put(R.id.tvListThird, 13);
        sViewsWithIds.put(R.id.btnContinue, 14);
    }

    public OnboardingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private OnboardingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Fields follow slots, not ids: the root (slot 0) becomes flScenes and the view whose id
        // is flScenes (slot 1) becomes overlayContainer, while the background, divider,
        // description and list views are mapped but kept in no field.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // flScenes is the root view here; clearing its plain tag does not touch the keyed
        // dataBinding tag set on the next line.
        this.flScenes.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; executeBindings resets it to 0 and updates no view, so a
                // rebind costs only the scheduling.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
