/*
 * Coroutine body run when the backup step is skipped: it clears the cloud backup, turns the backup
 * setting off and then emits the third-step navigation event. Cleanup errors of type Exception are
 * swallowed, and the event is posted in finally, so the user moves on even when cleanup fails.
 */
package app.onboarding;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepViewModel$onSkippedBackup$1",
   f = "OnboardingSecondStepViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SkipBackupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public Object scope;
      public final OnboardingSecondStepViewModel viewModel;

      public final Object invoke(Object scopeArg, Object completion) {
         // Each invocation builds a fresh instance through create and runs it at once, with Unit
         // as the outcome.
         return ((SkipBackupCoroutine) (Object) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }

      public final Object invokeSuspend(Object outcome) {
         OnboardingSecondStepViewModel viewModel = this.viewModel;
         // A failure outcome is rethrown before any cleanup runs.
         ResultKt.throwOnFailure(outcome);

            try {
               viewModel.backupRepository.clearCloudBackup();
               viewModel.settingsRepository.setBackupEnabled(false);
            } catch (Exception ignored) {
               // a failed cleanup does not stop the onboarding
            } finally {
               viewModel.navigationEvents.setValue(OnboardingNavigation.ToThirdStepNavigation.INSTANCE);
            }

            return Unit.INSTANCE;
      }

      public SkipBackupCoroutine(OnboardingSecondStepViewModel viewModel, Continuation<? super SkipBackupCoroutine> completion) {
         // Arity 2 matches the scope and continuation pair that invoke receives.
         super(2, (Continuation) completion);
         this.viewModel = viewModel;
      }

      public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
         SkipBackupCoroutine coroutine = new SkipBackupCoroutine(this.viewModel, (Continuation) completion);
         coroutine.scope = scope;
         return (Continuation<Unit>) (Continuation) coroutine;
      }

}
