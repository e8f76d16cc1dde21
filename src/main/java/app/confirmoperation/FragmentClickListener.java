/*
 * Routes clicks from several unrelated screens through one listener. clickId chooses the action
 * and also the concrete type that the stored fragment is cast to. Ids 0 to 4 each map to one
 * screen, and any other id is treated as the QR-code dialog. If an id is paired with a fragment of
 * a different type, the cast throws ClassCastException at click time, not at construction.
 */
package app.confirmoperation;

import android.view.View;

import androidx.fragment.app.Fragment;

import binding.QrCodeBinding;
import app.backup2.BackupInCloudViewModel;
import app.ui.qrcode.ShowQrCodeDialog;
import qrcode.QrCodeState;
import app.ui2.BaseFragment;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListViewModel;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog;

import eightbitlab.com.blurview.BlurView;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public final int clickId;

    public FragmentClickListener(Fragment fragment, int id) {
        this.clickId = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int clickId = this.clickId;
        Fragment fragment = this.fragment;
        switch (clickId) {
            case 0: {
                Fragment confirmOperationFragment = (ConfirmOperationFragment) fragment;
                // Closes the whole host activity, not just this fragment.
                confirmOperationFragment.requireActivity().finish();
                break;
            }
            case 1: {
                BaseFragment backupInCloudFragment = (BackupInCloudFragment) fragment;
                ((BackupInCloudViewModel) backupInCloudFragment.getViewModel()).onUploadClicked();
                break;
            }
            case 2: {
                BaseFragment folderListFragment = (FolderListFragment) fragment;
                FolderListViewModel folderListViewModel = (FolderListViewModel) folderListFragment.getViewModel();
                // The selection is cleared before the reload is requested, so observers of
                // getCurrentFolderId see null first.
                folderListViewModel.getCurrentFolderId().setValue(null);
                folderListViewModel.fetchAllFolders();
                break;
            }
            case 3: {
                EditTokenFolderFragment editTokenFolderFragment = (EditTokenFolderFragment) fragment;
                editTokenFolderFragment.canNavigateBack();
                break;
            }
            case 4: {
                DataSignatureGeneratedDialog.onActionClicked((DataSignatureGeneratedDialog) fragment);
                break;
            }
            // Any id other than 0 to 4 ends up here, including negative ones.
            default: {
                ShowQrCodeDialog dialog = (ShowQrCodeDialog) fragment;
                // A dialog with no qrContent is simply dismissed.
                if (dialog.qrContent == null) {
                    dialog.dismiss();
                } else {
                    QrCodeState state = dialog.getState();
                    // On a blurred code, the click hides the overlay (GONE, 8) and turns blur off
                    // instead of reporting a result.
                    if (state.isBlurred) {
                        QrCodeBinding binding = dialog.binding;
                        View overlayView;
                        // The binding is read and null-checked before each step, so a missing
                        // binding skips that step without error.
                        if (binding != null) {
                            overlayView = binding.overlayView;
                        } else {
                            overlayView = null;
                        }
                        if (overlayView != null) {
                            overlayView.setVisibility(8);
                        }
                        QrCodeBinding currentBinding = dialog.binding;
                        if (currentBinding != null) {
                            BlurView blurView = currentBinding.blurView;
                            if (blurView != null) {
                                blurView.setBlurEnabled(false);
                            }
                        }
                    } else {
                        // Not blurred: the current state goes to the optional onResult callback,
                        // and nothing happens if none is set.
                        kotlin.jvm.functions.Function1 onResult = dialog.onResult;
                        if (onResult != null) {
                            onResult.invoke(state);
                        }
                    }
                }
                break;
            }
        }

    }
}
