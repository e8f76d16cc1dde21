package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;

/**
 * Binds the backup settings screen: the switcher and next-screen includes, plus the cloud backup
 * status views.
 */
public final class BackupSettingsBinding extends ToolbarScreenBinding2 {
    public static final ViewDataBinding.d_2 includes;
    public static final SparseIntArray viewIds;
    static {
        // 31 slots cover indexes 0 to 30. The constructor passes the same count to u(), and it
        // must grow with any new slot.
        includes = new ViewDataBinding.d_2(31);
        // Slots 4 and 5 are included layouts inside the layout at slot 1. Their order here matches
        // the casts below: slot 4 is the switcher, slot 5 the next-screen button.
        includes.a(1
            , new int[] {4, 5}
            , new int[] {R.layout.layout_button_switcher, R.layout.layout_button_next_screen}
            , new String[] {"layout_button_switcher", "layout_button_next_screen"});
        viewIds = new SparseIntArray();
        viewIds.put(R.Ids.viewBackupError, 2);
        viewIds.put(R.Ids.viewBackupSuccessInfo, 3);
        viewIds.put(R.Ids.ivToolbar, 6);
        viewIds.put(R.Ids.screenTitle, 7);
        viewIds.put(R.Ids.tvBackupStatus, 8);
        viewIds.put(R.Ids.clLocalRemoteTimes, 9);
        viewIds.put(R.Ids.clRemoteDataChanged, 10);
        viewIds.put(R.Ids.tvUploadedTitle, 11);
        viewIds.put(R.Ids.tvUploadedUpdatedLabel, 12);
        viewIds.put(R.Ids.tvUploadedDate, 13);
        viewIds.put(R.Ids.tvUploadedTime, 14);
        viewIds.put(R.Ids.clLocalDataChanged, 15);
        viewIds.put(R.Ids.viewDividerUploadedTime, 16);
        viewIds.put(R.Ids.tvLocalDataChangedTitle, 17);
        viewIds.put(R.Ids.tvLocalDataChangedUpdatedLabel, 18);
        viewIds.put(R.Ids.tvLocalDataChangedDate, 19);
        viewIds.put(R.Ids.tvLocalDataChangedTime, 20);
        viewIds.put(R.Ids.flButtonUpload, 21);
        viewIds.put(R.Ids.btnUpload, 22);
        viewIds.put(R.Ids.btnRestore, 23);
        viewIds.put(R.Ids.btnRestoreFromGoogleDrive, 24);
        viewIds.put(R.Ids.btnUploadToGoogleDrive, 25);
        viewIds.put(R.Ids.viewSpace, 26);
        viewIds.put(R.Ids.clSecurityAtRisk, 27);
        viewIds.put(R.Ids.tvSecurityAtRiskTitle, 28);
        viewIds.put(R.Ids.tvSecurityAtRiskDescription, 29);
        viewIds.put(R.Ids.btnDeleteBackupFromCloud, 30);
    }

    /**
     * Bits: 0x1 means the switch include changed, 0x2 the next include changed, and 0x4 is set by
     * s(). Starting at -1 marks everything pending.
     */
    public long dirtyFlags = -1L;
    public BackupSettingsBinding(androidx.databinding.d_2 bindings, View root) {
        this(bindings, root, u(bindings, root, 31, includes, viewIds));
    }
    private BackupSettingsBinding(androidx.databinding.d_2 bindings, View root, Object[] objects) {
        super(bindings, root
            , (LayoutButtonNextScreenBinding) objects[5]
            , (AppCompatTextView) objects[30]
            , (AppCompatTextView) objects[23]
            , (AppCompatTextView) objects[24]
            , (AppCompatTextView) objects[22]
            , (AppCompatTextView) objects[25]
            , (ConstraintLayout) objects[15]
            , (ConstraintLayout) objects[9]
            , (ConstraintLayout) objects[10]
            , (ConstraintLayout) objects[0]
            , (ConstraintLayout) objects[27]
            , (LayoutButtonSwitcherBinding) objects[4]
            , (FrameLayout) objects[21]
            , (SmartToolbar) objects[6]
            , (AppCompatTextView) objects[8]
            , (AppCompatTextView) objects[19]
            , (AppCompatTextView) objects[20]
            , (AppCompatTextView) objects[18]
            , (AppCompatTextView) objects[13]
            , (AppCompatTextView) objects[14]
            , (AppCompatTextView) objects[12]
            , objects[2] != null ? FailedServerCodeBinding.bind((View) objects[2]) : null
            , (View) objects[16]
            , (View) objects[26]
            );
        // the included layout is bound only to check its views; the result is not kept
        if (objects[3] != null) {
            DoneStatusBinding.bind((View) objects[3]);
        }
        if (this.nextButton != null) {
            this.nextButton.l = this;
        }
        // Slots 0 and 1 have no viewIds entry; their tags are cleared once the views are held.
        this.rowFourth.setTag(null);
        if (this.switchButton != null) {
            this.switchButton.l = this;
        }
        ((ConstraintLayout) objects[1]).setTag(null);
        root.setTag(R.Ids.dataBinding, this);
        // Leaves 0x4 set, so the first pass writes both button texts.
        s();
    }

    @Override
    public final void o() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x4 reapplies the two strings. A pass started only by an include change (0x1 or
        // 0x2) skips them.
        if ((dirtyFlags & 0x4L) != 0) {
                this.nextButton.B(f.getResources().getString(R.string.backupInCloudChangePasswordButton));
                this.switchButton.A(f.getResources().getString(R.string.backupInCloudSwitchTitle));
        }
        // Both includes get their own pass every time, after this binding's text is set.
        this.switchButton.p();
        this.nextButton.p();
    }

    @Override
    public final void s() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // s() is also called on both includes, so all three are marked together.
        switchButton.s();
        nextButton.s();
        x();
    }

    @Override
    public final boolean r() {
        // Pending if this binding or either include has dirty bits; this binding's flags are
        // checked first, under the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (switchButton.r()) {
            return true;
        }
        if (nextButton.r()) {
            return true;
        }
        return false;
    }

    @Override
    public final void y(androidx.lifecycle.w_2 lifecycle) {
        // The same lifecycle is forwarded to both includes after this binding.
        super.y(lifecycle);
        switchButton.y(lifecycle);
        nextButton.y(lifecycle);
    }

    @Override
    public final boolean v(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the switch include and 1 the next include. Any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeSwitchButton((LayoutButtonSwitcherBinding) object, fieldId);
        case 1 :
            return onChangeNextButton((LayoutButtonNextScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchButton(LayoutButtonSwitcherBinding SwitchButton, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other ids are left unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButton(LayoutButtonNextScreenBinding NextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }




}
