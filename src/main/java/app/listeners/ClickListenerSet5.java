/*
 * Routes a view click to one of six actions chosen by caseIndex, working on the object in payload.
 * The actions are: running a toolbar's back callback, continuing from the second onboarding step,
 * launching the backup view model's restoreNoLocalData coroutine, opening folder creation,
 * finishing folder selection in the token editor, or dismissing a data signature dialog. The
 * coroutine-starting branches launch in their view model's viewModelScope, so that work is
 * cancelled when the view model is cleared. The restore job is kept in uploadJob, and the folder
 * save runs on the IO dispatcher.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.backup2.BackupInCloudViewModel;
import app.backup2.OnRestoreNoLocalDataCoroutine;
import app.onboarding.OnboardingNavigation;
import app.onboarding.OnboardingSecondStepViewModel;
import app.onboarding.SkipBackupCoroutine;
import token.folder.EditTokenFolderViewModel;
import token.folder.SaveTokenFolderContinuationKt;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;
import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class ClickListenerSet5 implements android.view.View.OnClickListener {

    public final Object payload;
    /**
     * Values 0 to 4 select their own case; any other value takes the dialog branch.
     */
    public final int caseIndex;

    public ClickListenerSet5(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                SmartToolbar toolbar = (SmartToolbar) payload;

                Function0 onBackClick = toolbar.onBackClick;
                // A toolbar without a back callback ignores the click.
                if (onBackClick != null) {
                    Function0 it = onBackClick;
                    it.invoke();
                }
                return;
            }
            case 1: {
                OnboardingSecondStepFragment fragment = (OnboardingSecondStepFragment) payload;

                OnboardingSecondStepViewModel viewModel = (OnboardingSecondStepViewModel) fragment.getViewModel();

                var isLoading = viewModel.isLoading.getValue();

                // areEqual tolerates null, so only an isLoading of exactly true goes straight to
                // the third step. A value of false, or no value at all, launches
                // SkipBackupCoroutine instead.
                if (Intrinsics.areEqual(isLoading, true)) {
                    viewModel.navigationEvents.postValue(OnboardingNavigation.ToThirdStepNavigation.INSTANCE);
                } else {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SkipBackupCoroutine(viewModel, null));
                }

                return;
            }
            case 2: {
                BackupInCloudFragment fragment = (BackupInCloudFragment) payload;

                BackupInCloudViewModel viewModel = (BackupInCloudViewModel) fragment.getViewModel();
                // The loading flag is posted before the job starts on the main dispatcher.
                viewModel.isLoading.postValue(true);
                // The job reference is stored in uploadJob, overwriting any earlier one.
                viewModel.uploadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, ListenerCoroutines.restoreNoLocalData(viewModel));
                return;
            }
            case 3: {
                FolderListFragment fragment = (FolderListFragment) payload;

                // An empty Bundle is passed, so the create-folder destination receives no
                // arguments.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_folderListFragment_to_createFolderFragment, new Bundle());
                return;
            }
            case 4: {
                EditTokenFolderFragment fragment = (EditTokenFolderFragment) payload;

                // Either save the folder right away or hand the selection back to the caller
                if (fragment.getGetFolderViewModel().isOnlyEditFolder) {
                    EditTokenFolderViewModel viewModel = (EditTokenFolderViewModel) fragment.getViewModel();
                    // The IO dispatcher keeps the save off the main thread; the coroutine comes
                    // from ListenerCoroutines.saveTokenFolder, built from this view model.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, ListenerCoroutines.saveTokenFolder(viewModel));
                } else {
                    Pair[] pairs = new Pair[1];
                    var newFolderData = ((EditTokenFolderViewModel) fragment.getViewModel()).selectedFolder.getValue();
                    // The receiver reads the result under request key change_folder_request_key
                    // and bundle key new_category_data. The selected folder may be null if none
                    // has been chosen yet.
                    pairs[0] = new Pair<>("new_category_data", newFolderData);
                    fragment.getParentFragmentManager().setFragmentResult("change_folder_request_key", androidx.core.os.BundleKt.bundleOf(pairs));
                    // Called only after the fragment result has been set.
                    fragment.canNavigateBack();
                }
                return;
            }
            default: {

                // Any caseIndex above 4 or below 0 lands here, so payload must then be a
                // DataSignatureGeneratedDialog.
                DataSignatureGeneratedDialog dialog = (DataSignatureGeneratedDialog) payload;
                dialog.dismiss();
            }
        }
    }
}
