/*
 * Fragment result handler for an entered password: it pulls the value under entered_password_key
 * from the result bundle, stores it on the view model as the backup password and marks the backup
 * type as ENTER_EXISTED.
 */
package app.onboarding;

import android.os.Bundle;

import com.pelrodor.android.ui.onboarding.seconds_step.BackupType;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EnterPasswordResultListener extends Lambda implements Function2 {
    public final OnboardingSecondStepFragment fragment;

         public final Object invoke(Object requestKeyArg, Object bundleArg) {
            String requestKey = (String)requestKeyArg;
            Bundle bundle = (Bundle)bundleArg;
            // The request key is only null-checked; it does not choose a branch.
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            OnboardingSecondStepViewModel viewModel = (OnboardingSecondStepViewModel)this.fragment.getViewModel();
            String enteredPassword = bundle.getString("entered_password_key");
            // A bundle without the key throws here, leaving the view model unchanged.
            Intrinsics.checkNotNull(enteredPassword);
            viewModel.backupPassword = enteredPassword;
            viewModel.backupType = BackupType.ENTER_EXISTED;
            return Unit.INSTANCE;
      }

    public EnterPasswordResultListener(OnboardingSecondStepFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
   }
