/*
 * Routes a view click to one of four actions chosen by caseIndex, acting on the object stored in
 * payload. The actions are: passing 6 to a digit keyboard's callback, moving onboarding to its
 * second step, selecting the IT language, or asking the token editor to open folder selection.
 * That last action does not navigate by itself; it publishes an event on the editor view model's
 * navigationEvents, and an observer of that stream must act on it.
 */
package app.listeners;

import android.view.View;

import app.language.ChangeLanguageViewModel;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.onboarding.first_step.OnboardingFirstStepFragment;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenNavigation;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

public final class ClickListenerSet2 implements android.view.View.OnClickListener {

    public final Object payload;
    /**
     * Values 0 to 2 select their own case, and any other value takes the folder branch, so payload
     * must then be an EditTokenFragment.
     */
    public final int caseIndex;

    public ClickListenerSet2(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                DigitKeyboardView keyboard = (DigitKeyboardView) payload;

                var onDigitClick = keyboard.onDigitClick;
                // With a null callback the click is dropped.
                if (onDigitClick != null) {
                    onDigitClick.invoke(6);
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
                ((ChangeLanguageViewModel) fragment.getViewModel()).selectLanguage(SystemLanguage.IT);
                return;
            }
            default: {
                EditTokenFragment fragment = (EditTokenFragment) payload;
                EditTokenViewModel viewModel = (EditTokenViewModel) fragment.getViewModel();
                // The current category is passed as it is, so if no category is held yet, a null
                // travels inside the event.
                EditTokenNavigation.EditTokenFolderNavigation navigation = new EditTokenNavigation.EditTokenFolderNavigation(viewModel.categoryLiveData.getValue());
                // setValue delivers synchronously and must run on the main thread, which holds
                // inside a click handler.
                viewModel.navigationEvents.setValue(navigation);
                return;
            }
        }
    }
}
