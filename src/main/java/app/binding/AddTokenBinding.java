package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

public final class AddTokenBinding extends OnboardingLayoutBinding {
    public static final ViewDataBinding.d_2 includes;
    public static final SparseIntArray viewIds;
    static {
        // 12 slots cover indexes 0 to 11, matching the count passed to u() in the constructor.
        includes = new ViewDataBinding.d_2(12);
        // Slot 3 is the next-screen include inside the layout at slot 1. The constructor casts it
        // to LayoutButtonNextScreenBinding and stores it as switchButton.
        includes.a(1
            , new int[] {3}
            , new int[] {R.layout.layout_button_next_screen}
            , new String[] {"layout_button_next_screen"});
        viewIds = new SparseIntArray();
        viewIds.put(R.Ids.viewFailedToAddToken, 2);
        viewIds.put(R.Ids.ivBg, 4);
        viewIds.put(R.Ids.ivBack, 5);
        viewIds.put(R.Ids.ivIconCenter, 6);
        viewIds.put(R.Ids.tvNotNow, 7);
        viewIds.put(R.Ids.viewDivider, 8);
        viewIds.put(R.Ids.tvTitle, 9);
        viewIds.put(R.Ids.tvDescription, 10);
        viewIds.put(R.Ids.btnAddNewToken, 11);
    }

    /**
     * Bits: 0x1 means the include changed and 0x2 is set by s(). Starting at -1 marks everything
     * pending.
     */
    public long dirtyFlags = -1L;
    public AddTokenBinding(androidx.databinding.d_2 bindings, View root) {
        this(bindings, root, u(bindings, root, 12, includes, viewIds));
    }
    private AddTokenBinding(androidx.databinding.d_2 bindings, View root, Object[] objects) {
        super(bindings, root
            , (AppCompatTextView) objects[11]
            , (ConstraintLayout) objects[1]
            , (ConstraintLayout) objects[0]
            , (LayoutButtonNextScreenBinding) objects[3]
            , (AppCompatImageView) objects[5]
            , (AppCompatImageView) objects[6]
            , (AppCompatTextView) objects[7]
            , objects[2] != null ? TryAgainAddTokenBinding.bind((View) objects[2]) : null
            );
        // Slots 0 and 1 have no viewIds entry; their tags are cleared once the views are held.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        if (this.switchButton != null) {
            this.switchButton.l = this;
        }
        root.setTag(R.Ids.dataBinding, this);
        // Leaves 0x2 set, so the first pass writes the button text.
        s();
    }

    @Override
    public final void o() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x2 reapplies the text. A pass started by an include change alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.switchButton.B(f.getResources().getString(R.string.onboardingImportFromGoogleAuth));
        }
        this.switchButton.p();
    }

    @Override
    public final void s() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // s() is also called on the include, so both are marked together.
        switchButton.s();
        x();
    }

    @Override
    public final boolean r() {
        // Pending if this binding or its include has dirty bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (switchButton.r()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y(androidx.lifecycle.w_2 lifecycle) {
        super.y(lifecycle);
        switchButton.y(lifecycle);
    }

    @Override
    public final boolean v(int localFieldId, int fieldId, Object object) {
        // Only localFieldId 0, the include, is observed. fieldId 0 sets 0x1; anything else returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeSwitchButton((LayoutButtonNextScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchButton(LayoutButtonNextScreenBinding SwitchButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }




}
