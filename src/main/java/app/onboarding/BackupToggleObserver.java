/*
 * Forwards an observed backup-on flag to the fragment's updateBackupState after rejecting null.
 */
package app.onboarding;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BackupToggleObserver extends Lambda implements Function1 {
        public final OnboardingSecondStepFragment fragment;

        public final Object invoke(Object value) {
            Boolean backupTurnedOn = (Boolean)value;
            // A null value fails here, with the name isBackupTurnedOn in the message, instead of
            // failing in the unboxing below, so the fragment is only called with a real true or
            // false.
            Intrinsics.checkNotNullExpressionValue(backupTurnedOn, "isBackupTurnedOn");
            boolean isBackupTurnedOn = backupTurnedOn;
            this.fragment.updateBackupState(isBackupTurnedOn);
            return Unit.INSTANCE;
        }

        public BackupToggleObserver(OnboardingSecondStepFragment fragment) {
            super(1);
            this.fragment = fragment;
        }
}
