/*
 * Handles clicks for five targets picked by kind. The digit keyboard receives digit 0, and
 * onboarding continues through its view model. The backup screen starts a restore, the folder list
 * opens folder creation, and the QR-code sheet closes. Target is cast to the type its kind
 * expects, and kind 4 and every unmatched value are treated as the QR-code dialog.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;

import app.backup2.BackupInCloudViewModel;
import app.backup2.OnRestoreClickedCoroutine;
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.OnboardingNavigation;
import app.ui.qrcode.ShowQrCodeDialog;
import app.ui2.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Picks the branch; only 0 to 3 are matched, and everything else dismisses the QR-code dialog.
     */
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                DigitKeyboardView keyboardView = (DigitKeyboardView) target;
                Function1 digitListener = keyboardView.onDigitClickListener;
                if (digitListener != null) {
                    // Digit 0 is sent; a missing callback makes the click a no-op.
                    digitListener.invoke(0);
                }
                break;
            }
            case 1: {
                BaseFragment fragment = (OnboardingSecondStepFragment) target;
                OnboardingSecondStepViewModel viewModel = (OnboardingSecondStepViewModel) fragment.getViewModel();
                // The continue logic lives entirely in the view model.
                viewModel.onContinueClicked();
                break;
            }
            case 2: {
                BaseFragment fragment = (BackupInCloudFragment) target;
                BackupInCloudViewModel viewModel = (BackupInCloudViewModel) fragment.getViewModel();
                // Loading is flagged before the job starts; postValue queues the update to the
                // main thread rather than applying it at once.
                viewModel.isLoading.postValue(Boolean.TRUE);
                // The restore job runs on the main dispatcher in the view model's scope and is
                // stored in uploadJob, replacing any earlier reference.
                viewModel.uploadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, ListenerCoroutines.restoreClicked(viewModel));
                break;
            }
            case 3: {
                FolderListFragment fragment = (FolderListFragment) target;
                // Passes an empty Bundle, so the create-folder screen starts with no arguments.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_folderListFragment_to_createFolderFragment, new Bundle());
                break;
            }
            default: {
                // Any unmatched kind closes the QR-code bottom sheet.
                BottomSheetDialogFragment dialog = (ShowQrCodeDialog) target;
                dialog.dismiss();
            }
        }
    }
}
