/*
 * Reacts to a boolean flag by enabling or disabling the backup card's title and switch and by
 * swapping its hint and description texts and colour. When the flag is true the card shows the
 * backup subtitle in grey and re-applies the backup state from the view model's isProcessing
 * value. When it is false the card shows the no-connection status in red and forces the backup
 * state off.
 */
package app.onboarding;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;

import app.binding.CardActionsBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BackupEnabledObserver extends Lambda implements Function1 {
    public final OnboardingSecondStepFragment fragment;

         public final Object invoke(Object value) {
            // Unboxing a null value throws, so the observed source must emit a non-null Boolean.
            boolean enabled = (Boolean)value;
            CardActionsBinding binding = (CardActionsBinding) this.fragment.getBinding();
            // With no binding nothing is updated, but Unit is still returned.
            if (binding != null) {
               binding.titleText.setEnabled(enabled);
               binding.actionsPanel.switcher.setEnabled(enabled);
               binding.hintText.setText(
                       enabled ? R.string.onboardingBackupInfo : R.string.onboardingBackupNoInternetconnectionTip);
               final TextView  descriptionText = binding.descriptionText;
                if(enabled){
                    descriptionText.setText(R.string.onboardingBackupSubtitle);
                    descriptionText.setTextColor(
                            ContextCompat.getColor(this.fragment.requireContext(), R.color.grey1)
                    );
                    final Boolean aBoolean = ((OnboardingSecondStepViewModel) (this.fragment.getViewModel())).isProcessing.getValue();
                    // An isProcessing value that is not yet set leaves the backup state untouched.
                    if (aBoolean != null) {
                        this.fragment.updateBackupState(aBoolean);
                    }
                }else{
                    descriptionText.setText(R.string.backupStatusNoInternetConnection);
                    descriptionText.setTextColor(
                            ContextCompat.getColor(this.fragment.requireContext(), R.color.red)
                    );
                    this.fragment.updateBackupState(false);
                }

            }
            return Unit.INSTANCE;
      }

    public BackupEnabledObserver(OnboardingSecondStepFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
   }
