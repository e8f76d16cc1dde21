/*
 * Click router for six screens, with the fragment type chosen by clickId. Id 0 rejects the push
 * confirmation, id 1 undoes a backup deletion, and id 2 starts a cloud upload. Id 3 closes an
 * actions bottom sheet, id 4 opens folder creation, and any other id closes the data-signature
 * dialog. An id paired with the wrong fragment type throws ClassCastException at click time.
 */
package app.confirmoperation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelrodor.android.R;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog;

import app.backup2.BackupInCloudViewModel;
import dialogs.ActionsBottomSheetDialog;
import app.onboarding.OnboardingSecondStepViewModel;
import app.ui2.BaseFragment;

public final class FragmentClickListenerTwo implements View.OnClickListener {
    public final Fragment fragment;

    public final int clickId;

    public FragmentClickListenerTwo(Fragment fragment, int id) {
        this.clickId = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int clickId = this.clickId;
        Fragment fragment = this.fragment;
        switch (clickId) {
            case 0: {
                BaseFragment confirmOperationFragment = (ConfirmOperationFragment) fragment;
                PushNotificationViewModel viewModel = (PushNotificationViewModel) confirmOperationFragment.getViewModel();
                // The reject path also sets confirmedLiveData to TRUE, the same as accept.
                viewModel.confirmedLiveData.setValue(Boolean.TRUE);
                // EmptyCoroutineContext adds no dispatcher, so unlike accept the task runs on
                // viewModelScope's own main-thread dispatcher. It is stored in the same
                // acceptPushJob field, replacing any earlier reference.
                viewModel.acceptPushJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RejectConfirmationTask(viewModel, null));
                break;
            }
            case 1: {
                BaseFragment onboardingSecondStepFragment = (OnboardingSecondStepFragment) fragment;
                ((OnboardingSecondStepViewModel) onboardingSecondStepFragment.getViewModel()).undoDeleteBackup();
                break;
            }
            case 2: {
                BaseFragment backupInCloudFragment = (BackupInCloudFragment) fragment;
                ((BackupInCloudViewModel) backupInCloudFragment.getViewModel()).onUploadClicked();
                break;
            }
            case 3: {
                BottomSheetDialogFragment dialog = (ActionsBottomSheetDialog) fragment;
                // Only dismisses; unlike the other bottom-sheet ids, no primary or secondary
                // listener is run.
                dialog.dismiss();
                break;
            }
            case 4: {
                EditTokenFolderFragment editTokenFolderFragment = (EditTokenFolderFragment) fragment;
                androidx.navigation.fragment.NavHostFragment.findNavController(editTokenFolderFragment).navigate(R.id.action_editTokenFolderFragment_to_createFolderFragment, new Bundle());
                break;
            }
            default: {
                BottomSheetDialogFragment dialog = (DataSignatureGeneratedDialog) fragment;
                dialog.dismiss();
                break;
            }
        }
    }
}
