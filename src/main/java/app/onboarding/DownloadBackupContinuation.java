/*
 * Continuation object for the view model's suspending downloadBackup, holding its state across a
 * suspension and resuming it through invokeSuspend.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepViewModel",
   f = "OnboardingSecondStepViewModel.kt",
   l = {258},
   m = "downloadBackup"
)
public final class DownloadBackupContinuation extends ContinuationImpl {
      // view model kept across the suspension point
      public OnboardingSecondStepViewModel savedViewModel;
      // label of the suspended state machine
      public int state;
      // Outcome delivered on resumption, read back by downloadBackup.
      public Object result;
      public final OnboardingSecondStepViewModel viewModel;

      public final Object invokeSuspend(Object outcome) {
         this.result = outcome;
         // Setting the sign bit of the label marks this call as a resumption, so downloadBackup
         // continues from the stored label instead of starting over.
         this.state |= Integer.MIN_VALUE;
         return OnboardingSecondStepViewModel.downloadBackup(this.viewModel, this);
      }

      public DownloadBackupContinuation(OnboardingSecondStepViewModel viewModel, Continuation<? super DownloadBackupContinuation> completion) {
         super((Continuation) completion);
          this.viewModel = viewModel;
      }

}
