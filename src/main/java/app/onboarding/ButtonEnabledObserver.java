/*
 * Re-evaluates whether the backup switch may be used each time the processing flag changes,
 * combining that flag with the view model's current networkConnected value.
 */
package app.onboarding;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import app.binding.CardActionsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ButtonEnabledObserver extends Lambda implements Function1 {
        public final CardActionsBinding binding;
        public final OnboardingSecondStepFragment fragment;

        public final Object invoke(Object value) {
            boolean isProcessing = (Boolean)value;
            // Enabled only if networkConnected is exactly TRUE and no processing runs; a null or
            // false connection keeps the switch disabled, e.g. connected null with processing
            // false gives false.
            this.binding.actionsPanel.switcher.setEnabled( Intrinsics.areEqual(
                            ((OnboardingSecondStepViewModel) (this.fragment.getViewModel())).networkConnected.getValue(),
                            Boolean.TRUE
                    ) && !isProcessing
            );
            return Unit.INSTANCE;
        }

        public ButtonEnabledObserver(CardActionsBinding binding, OnboardingSecondStepFragment fragment) {
            super(1);
            this.binding = binding;
            this.fragment = fragment;
        }

}
