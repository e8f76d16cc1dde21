/*
 * Turns each OnboardingNavigation event into a navigation call on the fragment's NavController.
 * Password events carry their password type into the destination's arguments, the token list and
 * the third step are reached by fixed action ids, and the PIN screen gets ENTER_APP as its reason.
 * Only the third-step route hides the loader before navigating.
 */
package app.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NavigationObserver extends Lambda implements Function1 {
        public final OnboardingSecondStepFragment fragment;

        public final Object invoke(Object value) {
            OnboardingNavigation onboardingNavigation = (OnboardingNavigation)value;
            // A null event throws before any branch is tried.
            Intrinsics.checkNotNullParameter(onboardingNavigation, "navigation");
            // BackupPasswordNavigation is matched by type because it carries data; the three
            // singletons are matched against their INSTANCE, and since they do not override
            // equals, only that instance matches.
            if (onboardingNavigation instanceof OnboardingNavigation.BackupPasswordNavigation) {
                NavController navController = FragmentKt.findNavController(this.fragment);
                OnboardingNavigation.BackupPasswordNavigation passwordNavigation = (OnboardingNavigation.BackupPasswordNavigation)onboardingNavigation;
                BackupPasswordUiData.BackupPasswordType passwordType = passwordNavigation.backupPasswordType;
                BackupPasswordUiData uiData = new BackupPasswordUiData(passwordType, null);
                // The password type reaches the destination through
                // OnboardingToBackupPasswordAction, with null as the second BackupPasswordUiData
                // argument.
                navController.navigate((NavDirections)(new OnboardingToBackupPasswordAction(uiData)));
            } else if (Intrinsics.areEqual(onboardingNavigation, OnboardingNavigation.ToTokenListNavigation.INSTANCE)) {
                NavController navController = FragmentKt.findNavController(this.fragment);
                NavDirections directions = (NavDirections)(new ActionOnlyNavDirections(R.id.action_onboardingSecondStepFragment_to_tokenListRootFragment));
                navController.navigate(directions);
            } else if (Intrinsics.areEqual(onboardingNavigation, OnboardingNavigation.ToThirdStepNavigation.INSTANCE)) {
                // The loader is hidden with the same class key that LoadingStateObserver uses to
                // show it.
                this.fragment.getLoadableView().hide(Reflection.getOrCreateKotlinClass(OnboardingSecondStepFragment.class));
                NavController navController = FragmentKt.findNavController(this.fragment);
                NavDirections directions = (NavDirections)(new ActionOnlyNavDirections(R.id.action_onboardingSecondStepFragment_to_onboardingThirdStepFragment));
                navController.navigate(directions);
            } else if (Intrinsics.areEqual(onboardingNavigation, OnboardingNavigation.EnterPinNavigation.INSTANCE)) {
                NavController navController = FragmentKt.findNavController(this.fragment);
                ReasonEnterPin reasonEnterPin = ReasonEnterPin.ENTER_APP;
                Intrinsics.checkNotNullParameter(reasonEnterPin, "reasonEnterPin");
                NavDirections directions = (NavDirections)(new OnboardingToEnterPinAction(reasonEnterPin));
                navController.navigate(directions);
            }

            // An event matching no branch falls through, and nothing navigates.
            return Unit.INSTANCE;
        }

        public NavigationObserver(OnboardingSecondStepFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

}
