/*
 * A second shared click handler for the same five screen types, selected by actionKind as in
 * ActionClickListener but with different actions. Kind 0 asks the confirm-operation view model to
 * emit a location. Kind 1 moves the onboarding step on without setting fromOnboarding. Kind 2
 * leaves the backup password screen for the be-careful screen, and kind 3 requests an export to
 * external storage. Any other kind opens theme settings. The owner must be the fragment type that
 * its kind casts to.
 */
package app.confirmoperation;

import android.os.Bundle;
import android.view.View;

import app.backuppassword.BackupPasswordToBeCarefulDirections;
import app.ui2.BaseFragment;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.onboarding.third_step.OnboardingThirdStepFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferData;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferFragment;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NavClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.actionKind){
            case 0:
                ConfirmOperationFragment fragment = (ConfirmOperationFragment) this.owner;
                int placeholder = ConfirmOperationFragment.placeholder;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((PushNotificationViewModel)fragment.getViewModel()).emitLocation();
                return;
            case 1:
                OnboardingThirdStepFragment fragment1 = (OnboardingThirdStepFragment) this.owner;
                int initialIndex = OnboardingThirdStepFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.navigateNext();
                return;
            case 2:
                BackupPasswordFragment fragment2 = (BackupPasswordFragment) this.owner;
                int INITIAL_VALUE = BackupPasswordFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The loadable view is dispatched for this fragment's class before the screen
                // navigates away.
                fragment2.getLoadableView().dispatch(Reflection.getOrCreateKotlinClass(BackupPasswordFragment.class));
                BackupPasswordUiData uiData = fragment2.getArgs().uiData;
                // Only ENTER_PASSWORD_BACKUP_ONBOARDING maps to DELETE_BACKUP_FROM_ONBOARDING;
                // every other backupPasswordType gets DELETE_BACKUP.
                BeCarefulUiData.BeCarefulScreenType type = uiData.backupPasswordType == BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_BACKUP_ONBOARDING ? BeCarefulUiData.BeCarefulScreenType.DELETE_BACKUP_FROM_ONBOARDING : BeCarefulUiData.BeCarefulScreenType.DELETE_BACKUP;
                NavHostFragment.findNavController(fragment2).navigate(new BackupPasswordToBeCarefulDirections(new BeCarefulUiData(type)));
                return;
            case 3:
                DataTransferFragment fragment3 = (DataTransferFragment) this.owner;
                int DEFAULT_VALUE = DataTransferFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                DataTransferViewModel viewModel = (DataTransferViewModel) fragment3.getViewModel();
                // Unlike import, this path has no backup-availability check. The same
                // EXPORT_EXTERNAL_STORAGE request is stored as pending and sent on importDataEvent
                // every time.
                viewModel.pendingData = new DataTransferData(DataTransferData.DataTransferType.EXPORT_EXTERNAL_STORAGE, null);
                viewModel.importDataEvent.setValue(new DataTransferData(DataTransferData.DataTransferType.EXPORT_EXTERNAL_STORAGE, null));
                return;
            default:
                SettingsMainFragment fragment4 = (SettingsMainFragment) this.owner;
                int defaultValue = SettingsMainFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                NavHostFragment.findNavController(fragment4).navigate(R.id.action_settingsMainFragment_to_changeAppThemeFragment, new Bundle());
                return;
        }
    }

    public NavClickListener(BaseFragment baseFragment, int kind) {
        this.actionKind = kind;
        this.owner = baseFragment;
    }

    /**
     * Values 0 to 3 have their own branches, and any other value reaches the default branch.
     */
    public final int actionKind;
    public final BaseFragment owner;
}
