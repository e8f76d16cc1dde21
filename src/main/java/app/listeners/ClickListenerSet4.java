/*
 * Routes a view click to one of five actions chosen by caseIndex, working on the object in
 * payload. The actions are: passing 8 to a digit keyboard's callback, moving onboarding to its
 * second step, handling the cloud backup screen's action, denying screen capture, or dismissing a
 * QR code dialog. The backup branch reads the view model's backupUpdatesState. It either posts a
 * close event, or posts password UI data whose type depends on whether a backup password is
 * already stored.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.backup2.BackupInCloudViewModel;
import app.ui.qrcode.ShowQrCodeDialog;
import app.screencapture.ScreenCaptureAccessViewModel;

import com.pelrodor.android.R;
import com.pelrodor.android.service.backup_service.BackupUpdatesState;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.onboarding.first_step.OnboardingFirstStepFragment;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData;
import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ClickListenerSet4 implements android.view.View.OnClickListener {

    public final Object payload;
    /**
     * Values 0 to 3 select their own case; any other value dismisses the dialog, so payload must
     * then be a ShowQrCodeDialog.
     */
    public final int caseIndex;

    public ClickListenerSet4(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                DigitKeyboardView keyboard = (DigitKeyboardView) payload;

                var onDigitClick = keyboard.onDigitClick;
                if (onDigitClick != null) {
                    onDigitClick.invoke(8);
                }
                return;
            }
            case 1: {
                OnboardingFirstStepFragment fragment = (OnboardingFirstStepFragment) payload;

                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_onboardingFirstStepFragment_to_onboardingSecondStepFragment));
                return;
            }
            case 2: {
                BackupInCloudFragment fragment = (BackupInCloudFragment) payload;

                BackupInCloudViewModel viewModel = (BackupInCloudViewModel) fragment.getViewModel();
                BackupUpdatesState backupUpdatesState = viewModel.backupUpdatesState;
                Object backupPasswordData;

                // Only the two listed states reach the password step. Every other state, including
                // null, posts a close event.
                if (backupUpdatesState != BackupUpdatesState.NO_LOCAL_NO_REMOTE && backupUpdatesState != BackupUpdatesState.HAS_BOTH_THE_SAME) {
                    backupPasswordData = Unit.INSTANCE;
                    MutableLiveData closeEvent = viewModel.closeEvent;
                    // postValue hands the value to the main thread later, so observers see it
                    // after this click returns; if several posts happen before then, only the last
                    // is kept.
                    closeEvent.postValue(backupPasswordData);
                } else {
                    String password = viewModel.userSettingsRepository.getBackupPassword();

                    // A stored password made only of whitespace counts as missing. For example,
                    // state HAS_BOTH_THE_SAME with a saved password of three spaces yields
                    // SET_INITIAL_PASSWORD_BACKUP, while any non-blank password yields
                    // ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE.
                    if (password == null || StringsKt.isBlank(password)) {
                        backupPasswordData = new BackupPasswordUiData(BackupPasswordUiData.BackupPasswordType.SET_INITIAL_PASSWORD_BACKUP, null);
                    } else {
                        backupPasswordData = new BackupPasswordUiData(BackupPasswordUiData.BackupPasswordType.ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE, null);
                    }

                    MutableLiveData passwordLiveData = viewModel.backupPasswordData;
                    // Like the close event, this reaches observers asynchronously on the main
                    // thread.
                    passwordLiveData.postValue(backupPasswordData);
                }

                return;
            }
            case 3: {
                ScreenCaptureAccessFragment fragment = (ScreenCaptureAccessFragment) payload;

                ((ScreenCaptureAccessViewModel) fragment.getViewModel()).allowedLiveData.setValue(false);
                return;
            }
            default: {
                ShowQrCodeDialog dialog = (ShowQrCodeDialog) payload;

                dialog.dismiss();
                return;
            }
        }
    }
}
