/*
 * Click router for five screens, typed on BaseFragment so that each case can reach the fragment's
 * view model. clickId picks both the action and the fragment type that is cast to. Ids 0 to 3 call
 * single view-model actions, and any other id navigates from the just-created token screen. A
 * mismatch between id and fragment type throws ClassCastException at click time.
 */
package app.confirmoperation;

import android.view.View;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;
import com.pelrodor.android.ui.onboarding.third_step.OnboardingThirdStepFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferFragment;
import com.pelrodor.android.ui.settings.data_transfer.DataTransferViewModel;
import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

import app.onboarding.thirdstep.OnboardingThirdStepViewModel;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import app.tokenadd.justcreated.ToEditTokenFolderAction;
import app.ui2.BaseFragment;

import androidx.navigation.NavController;
import kotlin.Unit;

public final class FragmentClickListenerFive implements View.OnClickListener {
    public final BaseFragment fragment;

    public final int clickId;

    public FragmentClickListenerFive(BaseFragment fragment, int id) {
        this.clickId = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int clickId = this.clickId;
        BaseFragment fragment = this.fragment;
        switch (clickId) {
            case 0: {
                BaseFragment confirmOperationFragment = (ConfirmOperationFragment) fragment;
                ((PushNotificationViewModel) confirmOperationFragment.getViewModel()).emitLocation();
                break;
            }
            case 1: {
                BaseFragment onboardingThirdStepFragment = (OnboardingThirdStepFragment) fragment;
                ((OnboardingThirdStepViewModel) onboardingThirdStepFragment.getViewModel()).goToMainScreen();
                break;
            }
            case 2: {
                BaseFragment backupPasswordFragment = (BackupPasswordFragment) fragment;
                ((BackupPasswordViewModel) backupPasswordFragment.getViewModel()).proceed();
                break;
            }
            case 3: {
                BaseFragment dataTransferFragment = (DataTransferFragment) fragment;
                DataTransferViewModel dataTransferViewModel = (DataTransferViewModel) dataTransferFragment.getViewModel();
                (!dataTransferViewModel.hasPendingExport ? dataTransferViewModel.closeEvent : !dataTransferViewModel.userSettingsRepository.isOnboardingPassed() ? dataTransferViewModel.exportFinishedEvent : dataTransferViewModel.importFinishedEvent).setValue(Unit.INSTANCE);
                break;
            }
            // Every id other than 0 to 3 lands here.
            default: {
                BaseFragment justCreatedTokenFragment = (JustCreatedTokenFragment) fragment;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(justCreatedTokenFragment);
                // The current category value may be null if the LiveData has not been set; it is
                // passed on as is.
                CategoryData data = ((JustCreatedTokenViewModel) justCreatedTokenFragment.getViewModel()).category.getValue();
                navController.navigate(new ToEditTokenFolderAction(data, null, false));
                break;
            }
        }
    }
}
