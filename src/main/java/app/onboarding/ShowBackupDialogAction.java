/*
 * Action with no arguments that turns Google sign-in on through the view model, passing the stored
 * prompt; this is the same call the onboarding switch makes when it is checked.
 */
package app.onboarding;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import signin.SignInPrompt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShowBackupDialogAction extends Lambda implements Function0 {
      public final OnboardingSecondStepViewModel viewModel;
      public final SignInPrompt dialog;

      public final Object invoke() {
         SignInPrompt dialog = this.dialog;
         OnboardingSecondStepViewModel main = viewModel;
           main.toggleGoogleSignIn(true,dialog);
         return Unit.INSTANCE;
      }

      public ShowBackupDialogAction(OnboardingSecondStepViewModel viewModel, OnboardingSecondStepFragment fragment) {
         super(0);
         this.viewModel = viewModel;
         // The fragment is stored as the SignInPrompt, so OnboardingSecondStepFragment has to be
         // one.
         this.dialog = fragment;
      }
   }
