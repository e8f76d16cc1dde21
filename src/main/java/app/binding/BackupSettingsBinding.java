/*
 * Binds the backup settings screen, which holds two included layouts inside the layout at slot 1:
 * a switch row at slot 4 and a next-screen button at slot 5. mapBindings fills a 31-slot view
 * array for the superclass, plus an optional error binding from slot 2. Three flag bits track
 * state: 0x1 for a switch-row change, 0x2 for a next-button change, and 0x4 from invalidateAll.
 * Only 0x4 rewrites the two texts from string resources. Rebinding, pending checks, invalidation
 * and the lifecycle owner are each forwarded to both nested bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class BackupSettingsBinding extends ToolbarScreenBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // 31 slots is the highest table index, 30, plus one.
        includes = new ViewDataBinding.IncludedLayouts(31);
        // The names, slots and layout ids pair up by position: the switcher goes to slot 4 and the
        // next-screen button to slot 5.
        includes.setIncludes(1
            , new String[] {"layout_button_switcher", "layout_button_next_screen"}
            , new int[] {4, 5}
            , new int[] {R.layout.layout_button_switcher, R.layout.layout_button_next_screen});
        // Slots 0, 1, 4 and 5 are absent here; they come from the root, the layout tags and the
        // includes table.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewBackupError, 2);
        viewIds.put(R.id.viewBackupSuccessInfo, 3);
        viewIds.put(R.id.ivToolbar, 6);
        viewIds.put(R.id.screenTitle, 7);
        viewIds.put(R.id.tvBackupStatus, 8);
        viewIds.put(R.id.clLocalRemoteTimes, 9);
        viewIds.put(R.id.clRemoteDataChanged, 10);
        viewIds.put(R.id.tvUploadedTitle, 11);
        viewIds.put(R.id.tvUploadedUpdatedLabel, 12);
        viewIds.put(R.id.tvUploadedDate, 13);
        viewIds.put(R.id.tvUploadedTime, 14);
        viewIds.put(R.id.clLocalDataChanged, 15);
        viewIds.put(R.id.viewDividerUploadedTime, 16);
        viewIds.put(R.id.tvLocalDataChangedTitle, 17);
        viewIds.put(R.id.tvLocalDataChangedUpdatedLabel, 18);
        viewIds.put(R.id.tvLocalDataChangedDate, 19);
        viewIds.put(R.id.tvLocalDataChangedTime, 20);
        viewIds.put(R.id.flButtonUpload, 21);
        viewIds.put(R.id.btnUpload, 22);
        viewIds.put(R.id.btnRestore, 23);
        viewIds.put(R.id.btnRestoreFromGoogleDrive, 24);
        viewIds.put(R.id.btnUploadToGoogleDrive, 25);
        viewIds.put(R.id.viewSpace, 26);
        viewIds.put(R.id.clSecurityAtRisk, 27);
        viewIds.put(R.id.tvSecurityAtRiskTitle, 28);
        viewIds.put(R.id.tvSecurityAtRiskDescription, 29);
        viewIds.put(R.id.btnDeleteBackupFromCloud, 30);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll resets it to 0x4.
     */
    public long dirtyFlags = -1L;
    public BackupSettingsBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 31, includes, viewIds));
    }
    private BackupSettingsBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 5
        // comes first and slot 30 second.
        super(bindings, root
            , (BaseActionBinding) objects[5]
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
            , (SwitchItemBaseBinding) objects[4]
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
        // Each nested binding is registered only if its include was found, so it rebinds along
        // with this one.
        if (this.nextButton != null) {
            setContainedBinding(this.nextButton);
        }
        // Clears the binding tag on the layout stored as rowFourth.
        this.rowFourth.setTag(null);
        if (this.switchButton != null) {
            setContainedBinding(this.switchButton);
        }
        ((ConstraintLayout) objects[1]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so later lookups of the view
        // return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a change flagged during this pass is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x4 comes only from invalidateAll. Flags 0x5 set both texts, while flags 0x3 (nested
        // changes only) set neither.
        if ((dirtyFlags & 0x4L) != 0) {
                this.nextButton.setLabel(getRoot().getResources().getString(R.string.backupInCloudChangePasswordButton));
                this.switchButton.setText(getRoot().getResources().getString(R.string.backupInCloudSwitchTitle));
        }
        // The nested bindings run after their texts are assigned, the switch row first.
        executeBindingsOn(this.switchButton);
        executeBindingsOn(this.nextButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        switchButton.invalidateAll();
        nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first source of work found: its own flags, then the switch row, then
        // the next button.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (switchButton.hasPendingBindings()) {
            return true;
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        switchButton.setLifecycleOwner(lifecycle);
        nextButton.setLifecycleOwner(lifecycle);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the switch row and 1 is the next button, matching flag bits 0x1 and
        // 0x2.
        switch (localFieldId) {
        case 0 :
            return onChangeSwitchButton((SwitchItemBaseBinding) object, fieldId);
        case 1 :
            return onChangeNextButton((BaseActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchButton(SwitchItemBaseBinding SwitchButton, int fieldId) {
        // Field id 0 marks the whole nested binding as changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButton(BaseActionBinding NextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
