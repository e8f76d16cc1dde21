/*
 * Handles clicks for five different screens, choosing its behaviour from the actionKind given at
 * construction and casting owner to the fragment type that kind expects. Kind 0 asks the
 * confirm-operation view model to emit a location. Kind 1 marks the onboarding step as entered
 * from onboarding and moves on. Kind 2 shows a warning dialog before a backup password is set, and
 * kind 3 starts a data import. Kind 4 opens the folder list from settings, and any other kind
 * updates the emoji of the just-created token. An owner that does not match its kind fails with a
 * ClassCastException at click time.
 */
package app.confirmoperation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.backuppassword.StartBackupPasswordAction;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.listeners.ListenerCoroutines;
import app.ui.AlertDialogsKt;
import app.ui2.BaseFragment;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.onboarding.third_step.OnboardingThirdStepFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferData;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferFragment;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.livedata.SingleLiveEvent;

import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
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
                fragment1.fromOnboarding = true;
                fragment1.navigateNext();
                return;
            case 2:
                BackupPasswordFragment fragment2 = (BackupPasswordFragment) this.owner;
                int INITIAL_VALUE = BackupPasswordFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Any dialog still held in the field is dismissed before a new one replaces it, so
                // dialogs shown through this field never pile up.
                AlertDialog dialog = fragment2.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The positive button is wired to StartBackupPasswordAction for this fragment.
                fragment2.dialog = AlertDialogsKt.createAlertDialogWithDefaults(fragment2, R.string.setPasswordWarnignDialogTitle, R.string.setPasswordWarnignDialogMessage, R.string.setPasswordWarnignDialogPositiveButtonTitle, new StartBackupPasswordAction(fragment2), R.color.red, R.string.commonCancelButton, null, R.color.iceBlueButton, null, null, 768);
                AlertDialog alertDialog = fragment2.dialog;
                alertDialog.show();
                return;
            case 3:
                DataTransferFragment fragment3 = (DataTransferFragment) this.owner;
                int DEFAULT_VALUE = DataTransferFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                DataTransferViewModel viewModel = (DataTransferViewModel) fragment3.getViewModel();
                // The import request is stored as pending before either event fires, so whichever
                // flow follows can read it from the view model.
                viewModel.pendingData = new DataTransferData(DataTransferData.DataTransferType.IMPORT, null);
                // By default this fires restartEvent with Unit. Only when a backup is available
                // does it switch to importDataEvent carrying an IMPORT request, so the single
                // setValue below covers both outcomes.
                SingleLiveEvent importDataEvent = viewModel.restartEvent;
                Object value = Unit.INSTANCE;
                if (viewModel.userSettingsRepository.isBackupAvailable()) {
                    importDataEvent = viewModel.importDataEvent;
                    value = new DataTransferData(DataTransferData.DataTransferType.IMPORT, null);
                }
                importDataEvent.setValue(value);
                return;
            case 4:
                SettingsMainFragment fragment4 = (SettingsMainFragment) this.owner;
                int defaultValue = SettingsMainFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                NavHostFragment.findNavController(fragment4).navigate(R.id.action_settingsMainFragment_to_folderListFragment, new Bundle());
                return;
            default:
                JustCreatedTokenFragment fragment5 = (JustCreatedTokenFragment) this.owner;
                int requestCode = JustCreatedTokenFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                JustCreatedTokenViewModel viewModel4 = (JustCreatedTokenViewModel) fragment5.getViewModel();
                // The remainder folds the centered position into 0..54; for example, 57 becomes 2.
                // A negative position stays negative under Java's remainder, so -1 stays -1 and
                // the check below rejects it.
                int emojiIndex = fragment5.getCenteredPosition() % 55;
                TokenData token = viewModel4.getCurrentToken();
                // With no current token, or no centered emoji yet (NO_POSITION), nothing is
                // updated and the click is a no-op.
                if (token != null && emojiIndex >= 0) {
                    // The update runs in the view model's scope on the IO dispatcher, which keeps
                    // it off the main thread and cancels it when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, ListenerCoroutines.updateJustCreatedToken(viewModel4, emojiIndex, token));
                    return;
                }
                return;
        }
    }

    public ActionClickListener(BaseFragment baseFragment, int kind) {
        this.actionKind = kind;
        this.owner = baseFragment;
    }

    /**
     * Selects the branch in onClick; values 0 to 4 each have their own branch, and any other value
     * falls to the default branch.
     */
    public final int actionKind;
    /**
     * The fragment this handler acts on; its runtime type must match the type that actionKind's
     * branch casts it to.
     */
    public final BaseFragment owner;
}
