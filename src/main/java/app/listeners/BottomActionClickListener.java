/*
 * Routes a click to one of five actions picked by kind. Each action expects target to be a
 * different object: a digit keyboard, a backup, folder-list or screen-capture fragment, or a
 * QR-code dialog. onClick casts target to the type its kind needs, so a mismatched pair given to
 * the constructor fails with ClassCastException only when the view is clicked. Kinds 0 to 3 are
 * matched exactly, and every other value falls to the dialog branch.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;
import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;

import java.util.Objects;

import app.backup2.ActionBackupInCloudFragmentToBeCarefulFragment;
import app.screencapture.SaveChoiceCoroutine;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.ui.qrcode.ShowQrCodeDialog;
import app.ui2.BaseFragment;

import kotlin.jvm.functions.Function1;

public final class BottomActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; negative values and values above 3 all take the default branch.
     */
    public final int kind;

    public BottomActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Held as Object and cast per kind, so its runtime type must agree with kind.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                // Passes digit 9 to the keyboard's digit callback; with no callback set the click
                // does nothing.
                DigitKeyboardView keyboardView = (DigitKeyboardView) target;
                Function1 digitListener = keyboardView.onDigitClickListener;
                if (digitListener != null) {
                    digitListener.invoke(9);
                }
                break;
            }
            case 1: {
                BackupInCloudFragment fragment = (BackupInCloudFragment) target;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                // The confirmation screen gets type DELETE_BACKUP, and both remaining arguments
                // are null.
                BeCarefulUiData data = new BeCarefulUiData(BeCarefulUiData.BeCarefulScreenType.DELETE_BACKUP, null,
                        null);
                navController.navigate(new ActionBackupInCloudFragmentToBeCarefulFragment(data));
                break;
            }
            case 2: {
                FolderListFragment fragment = (FolderListFragment) target;
                // Pops the back stack, returning to whichever screen opened the folder list.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case 3: {
                BaseFragment fragment = (ScreenCaptureAccessFragment) target;
                ScreenCaptureAccessViewModel viewModel = (ScreenCaptureAccessViewModel) fragment.getViewModel();
                // Unchanged choice is only reported back, a changed one is saved first
                if (Objects.equals(viewModel.allowedLiveData.getValue(), viewModel.isAllowed)) {
                    // Objects.equals treats two nulls as equal, so an untouched null choice posts
                    // null to saveEvent.
                    Boolean selected = viewModel.allowedLiveData.getValue();
                    viewModel.saveEvent.setValue(selected);
                } else {
                    // The save runs in the view model's scope, so it is cancelled if the view
                    // model is cleared; the coroutine receives the view model as its input.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveChoiceCoroutine(viewModel, null));
                }
                break;
            }
            default: {
                // Any kind other than 0 to 3 closes the QR-code bottom sheet.
                BottomSheetDialogFragment dialog = (ShowQrCodeDialog) target;
                dialog.dismiss();
            }
        }
    }
}
