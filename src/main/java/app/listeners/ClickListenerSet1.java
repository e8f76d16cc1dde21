/*
 * Routes a view click to one of five actions chosen by caseIndex, and each action works on the
 * object held in payload. The actions are: passing 5 to a digit keyboard's callback, moving
 * onboarding from its first step to its second, selecting the UKR language, finishing the token
 * editor's activity, or dismissing a server code selection dialog. The listener keeps no other
 * state, so one instance can stay attached to a view and be reused on every click.
 */
package app.listeners;

import android.view.View;

import app.language.ChangeLanguageViewModel;
import ui.servercode.ServerCodeSelectionDialog;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.onboarding.first_step.OnboardingFirstStepFragment;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

public final class ClickListenerSet1 implements android.view.View.OnClickListener {

    /**
     * Must have the type that caseIndex's branch casts it to; otherwise onClick throws
     * ClassCastException.
     */
    public final Object payload;
    /**
     * Values 0 to 3 each pick their own case; any other value, including a negative one, falls
     * through to the dialog dismissal.
     */
    public final int caseIndex;

    public ClickListenerSet1(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                DigitKeyboardView keyboard = (DigitKeyboardView) payload;

                var onDigitClick = keyboard.onDigitClick;
                // A keyboard with no callback set ignores the press.
                if (onDigitClick != null) {
                    onDigitClick.invoke(5);
                }
                return;
            }
            case 1: {
                OnboardingFirstStepFragment fragment = (OnboardingFirstStepFragment) payload;

                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_onboardingFirstStepFragment_to_onboardingSecondStepFragment));
                return;
            }
            case 2: {
                ChangeLanguageFragment fragment = (ChangeLanguageFragment) payload;

                ((ChangeLanguageViewModel) fragment.getViewModel()).selectLanguage(SystemLanguage.UKR);
                return;
            }
            case 3: {
                EditTokenFragment fragment = (EditTokenFragment) payload;

                fragment.requireActivity().finish();
                return;
            }
            default: {
                ServerCodeSelectionDialog dialog = (ServerCodeSelectionDialog) payload;

                dialog.dismiss();
            }
        }
    }
}
