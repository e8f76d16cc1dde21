package app.onboarding;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import app.binding.CardActionsBinding;

import kotlin.jvm.internal.Reflection;

public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingSecondStepFragment fragment;
    public final CardActionsBinding binding;

         /**
          * Hides the loader keyed by the fragment's class before navigating up. The other observers
          * key the loader by the fragment class too.
          */
         public final void onClick(View v) {
            this.fragment.getLoadableView().hide(Reflection.getOrCreateKotlinClass(this.fragment.getClass()));
            FragmentKt.findNavController(this.fragment).navigateUp();
      }

    public OnboardingClickListener(CardActionsBinding binding, OnboardingSecondStepFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }
   }
