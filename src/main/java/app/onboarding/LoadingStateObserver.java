/*
 * Shows or hides the fragment's loader as the loading flag changes, keyed by the Kotlin class of
 * OnboardingSecondStepFragment so that show and hide pass the same key.
 */
package app.onboarding;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LoadingStateObserver extends Lambda implements Function1 {
    public final OnboardingSecondStepFragment fragment;

         public final Object invoke(Object value) {
           Boolean isLoading = (Boolean)value;
           Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
           if (isLoading){
              // Each show gets a new CancelBackupJobAction, so cancelling from the loader runs
              // that action against the current view model.
              this.fragment.getLoadableView().show(new CancelBackupJobAction(this.fragment), Reflection.getOrCreateKotlinClass(OnboardingSecondStepFragment.class));
              return Unit.INSTANCE;
           }
            this.fragment.getLoadableView().hide(Reflection.getOrCreateKotlinClass(OnboardingSecondStepFragment.class));
            return Unit.INSTANCE;
      }

    public LoadingStateObserver(OnboardingSecondStepFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
   }
