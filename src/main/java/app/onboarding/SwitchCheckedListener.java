/*
 * Checked-change listener shared by three screens and chosen by listenerType: 0 toggles Google
 * sign-in on the onboarding view model, 1 toggles cloud backup on the backup screen's view model,
 * and any other value selects a language. Each branch casts the stored fragment, so the fragment
 * must match the type, or a ClassCastException is thrown on the first change.
 */
package app.onboarding;

import android.widget.CompoundButton;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;

import app.backup2.BackupInCloudViewModel;
import app.language.ChangeLanguageViewModel;
import app.ui2.BaseFragment;

public final class SwitchCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // selects which screen this listener serves
    public final int listenerType;
    public final BaseFragment fragment;

         public final void onCheckedChanged(CompoundButton button, boolean isEnabled) {
            // The fragment itself is passed along where the view model asks for it, e.g. as the
            // sign-in prompt for type 0.
            switch (this.listenerType) {
                case 0: {
                    OnboardingSecondStepFragment onboardingFragment = (OnboardingSecondStepFragment) this.fragment;
                    ((OnboardingSecondStepViewModel) onboardingFragment.getViewModel()).toggleGoogleSignIn(isEnabled, onboardingFragment);
                    return;
                }
                case 1: {
                    BackupInCloudFragment backupFragment = (BackupInCloudFragment) this.fragment;
                    ((BackupInCloudViewModel) backupFragment.getViewModel()).toggleBackup(isEnabled, backupFragment);
                    return;
                }
                // The language branch ignores the checked state and always selects
                // SystemLanguage.IT, for type 2 and for any unknown type alike.
                default: {
                    BaseFragment languageFragment = (ChangeLanguageFragment) this.fragment;
                    ((ChangeLanguageViewModel) languageFragment.getViewModel()).selectLanguage(SystemLanguage.IT);
                    return;
                }
            }
      }

    /** The onboarding switch (type 0). */
    public SwitchCheckedListener(BaseFragment fragment) {
        this(fragment, 0);
    }

    public SwitchCheckedListener(BaseFragment fragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = fragment;
    }
   }
