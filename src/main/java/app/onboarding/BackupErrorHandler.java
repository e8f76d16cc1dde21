/*
 * Error callback that requires a non-null Exception, then reports a cloud access error to the view
 * model; the exception's contents are not passed on.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BackupErrorHandler extends Lambda implements Function1 {
      public final OnboardingSecondStepViewModel viewModel;

      public final Object invoke(Object error) {
         Intrinsics.checkNotNullParameter((Exception)error, "it");
         this.viewModel.onCloudAccessError();
         return Unit.INSTANCE;
      }

      public BackupErrorHandler(OnboardingSecondStepViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
