package app.onboarding;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Cancel action of the loader shown while processing. It undoes the backup setup only when the
 * sign-in job is running.
 */
public final class CancelBackupJobAction extends Lambda implements Function0 {
    public final OnboardingSecondStepFragment fragment;

         public final Object invoke() {
            OnboardingSecondStepViewModel viewModel = (OnboardingSecondStepViewModel)this.fragment.getViewModel();
            Job signInJob = viewModel.signInJob;
            // A null job counts as not active.
            boolean backupJobActive = false;
            if (signInJob != null) {
               backupJobActive = signInJob.isActive();
            }
            // the sign-in job is cancelled and undone only while it is still running
            if (backupJobActive) {
               Job job = viewModel.signInJob;
               if (job != null) {
                  job.cancel((CancellationException)null);
               }
               // Clears the cloud backup, turns the setting off and resets isProcessing, in that
               // order.
               viewModel.backupRepository.clearCloudBackup();
               viewModel.settingsRepository.setBackupEnabled(false);
               viewModel.isProcessing.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
      }

    public CancelBackupJobAction(OnboardingSecondStepFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
   }
