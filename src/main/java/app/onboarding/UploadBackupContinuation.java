/*
 * Continuation object for the view model's suspending uploadBackup, carrying its saved view model,
 * label and result across a suspension and re-entering uploadBackup from invokeSuspend.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepViewModel",
   f = "OnboardingSecondStepViewModel.kt",
   l = {230},
   m = "uploadBackup"
)
public final class UploadBackupContinuation extends ContinuationImpl {
      // view model kept across the suspension point
      public OnboardingSecondStepViewModel savedViewModel;
      // label of the suspended state machine
      public int state;
      public Object result;

      public final Object invokeSuspend(Object outcome) {
         this.result = outcome;
         // The sign bit on the label marks a resumption, so uploadBackup continues at the stored
         // label rather than starting again.
         this.state |= Integer.MIN_VALUE;
         return OnboardingSecondStepViewModel.uploadBackup(this.viewModel, this);
      }

      public UploadBackupContinuation(OnboardingSecondStepViewModel viewModel, Continuation<? super UploadBackupContinuation> completion) {
         super((Continuation) completion);
           this.viewModel = viewModel;
      }

   // Target view model, passed on each resume.
   public final OnboardingSecondStepViewModel viewModel;
}
