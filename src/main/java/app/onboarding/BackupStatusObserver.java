/*
 * Observer for a status string: it writes the string into the bottom item's title, then shows that
 * item's root layout as the fragment's overlay, passing true as the flag. Each new status rewrites
 * the text and shows the overlay again.
 */
package app.onboarding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import app.binding.CardActionsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BackupStatusObserver extends Lambda implements Function1 {
    public final CardActionsBinding binding;
    public final OnboardingSecondStepFragment fragment;

         public final Object invoke(Object value) {
            String status = (String)value;
            this.binding.bottomItem.titleView.setText((CharSequence)status);
            ConstraintLayout rootLayout = this.binding.bottomItem.rootLayout;
            // Throws if the binding holds no root layout, before showOverlay is reached.
            Intrinsics.checkNotNullExpressionValue(rootLayout, "clRoot");
            this.fragment.showOverlay(rootLayout, true);
            return Unit.INSTANCE;
      }

    public BackupStatusObserver(CardActionsBinding binding, OnboardingSecondStepFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
   }
