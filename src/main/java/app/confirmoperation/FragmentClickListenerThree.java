/*
 * Click router for four screens, with the fragment type chosen by clickId. Id 0 accepts the push
 * confirmation in the background, and id 1 runs the primary action of a bottom sheet. Id 2 opens
 * folder creation, and any other id closes the data-signature dialog. A wrong id and fragment
 * pairing throws ClassCastException when clicked.
 */
package app.confirmoperation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelrodor.android.R;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog;

import dialogs.ActionsBottomSheetDialog;
import app.ui2.BaseFragment;

import kotlinx.coroutines.Dispatchers;

public final class FragmentClickListenerThree implements View.OnClickListener {
    public final Fragment fragment;

    public final int clickId;

    public FragmentClickListenerThree(Fragment fragment, int id) {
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
                // Set before the job starts, so observers see the confirmed state at once, while
                // the accept work is still running.
                viewModel.confirmedLiveData.setValue(Boolean.TRUE);
                // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
                // view model is cleared. The handle is kept in acceptPushJob.
                viewModel.acceptPushJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AcceptConfirmationContinuation(viewModel, null));
                break;
            }
            case 1: {
                ActionsBottomSheetDialog dialog = (ActionsBottomSheetDialog) fragment;
                View.OnClickListener listener = dialog.primaryClickListener;
                if (listener != null) {
                    // The primary listener runs before the dialog is dismissed and receives the
                    // clicked view. Dismissal happens even without a listener.
                    listener.onClick(v);
                }
                dialog.dismiss();
                break;
            }
            case 2: {
                EditTokenFolderFragment editTokenFolderFragment = (EditTokenFolderFragment) fragment;
                // Navigates with an empty Bundle, so the destination gets no arguments.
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
