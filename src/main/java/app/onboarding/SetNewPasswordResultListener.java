/*
 * Fragment result handler for a newly chosen password: it reads entered_password_key from the
 * bundle into the view model's backupPassword and sets backupType to SET_NEW. It reads the same
 * key as EnterPasswordResultListener and differs only in the backup type it records.
 */
package app.onboarding;

import android.os.Bundle;

import com.pelrodor.android.ui.onboarding.seconds_step.BackupType;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SetNewPasswordResultListener extends Lambda implements Function2 {
    public final OnboardingSecondStepFragment fragment;

         public final Object invoke(Object requestKeyArg, Object bundleArg) {
            String requestKey = (String)requestKeyArg;
            Bundle bundle = (Bundle)bundleArg;
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            OnboardingSecondStepViewModel viewModel = (OnboardingSecondStepViewModel)this.fragment.getViewModel();
            String newPassword = bundle.getString("entered_password_key");
            // A missing password throws before either view model field changes, so the password
            // and the type are set together or not at all.
            Intrinsics.checkNotNull(newPassword);
            viewModel.backupPassword = newPassword;
            viewModel.backupType = BackupType.SET_NEW;
            return Unit.INSTANCE;
      }

    public SetNewPasswordResultListener(OnboardingSecondStepFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
   }
