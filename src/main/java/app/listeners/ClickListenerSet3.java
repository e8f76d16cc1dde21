/*
 * Routes a view click to one of four actions chosen by caseIndex, working on the object in
 * payload. The actions are: passing 7 to a digit keyboard's callback, confirming a language
 * change, allowing screen capture, or asking the token editor to open algorithm selection. The
 * language branch compares the view model's current selection with the language it started from.
 * It launches the save coroutine, given the view model and the host activity, only when the two
 * differ. The algorithm branch publishes a navigation event carrying the current algorithm instead
 * of navigating directly.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.language.ChangeLanguageViewModel;
import app.language.SaveLanguageContinuation;
import app.screencapture.ScreenCaptureAccessViewModel;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData;
import com.pelrodor.android.ui.token.edit.edit.EditTokenNavigation;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerSet3 implements android.view.View.OnClickListener {

    public final Object payload;
    /**
     * Values 0 to 2 select their own case; any other value takes the algorithm branch, so payload
     * must then be an EditTokenFragment.
     */
    public final int caseIndex;

    public ClickListenerSet3(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                DigitKeyboardView keyboard = (DigitKeyboardView) payload;

                var onDigitClick = keyboard.onDigitClick;
                if (onDigitClick != null) {
                    onDigitClick.invoke(7);
                }
                return;
            }
            case 1: {
                ChangeLanguageFragment fragment = (ChangeLanguageFragment) payload;

                ChangeLanguageViewModel viewModel = (ChangeLanguageViewModel) fragment.getViewModel();
                FragmentActivity activity = fragment.requireActivity();

                // May be null if languageLiveData holds nothing. A null never equals a set
                // initialLanguage, so in that case a save is launched.
                var selectedLanguage = viewModel.languageLiveData.getValue();
                SystemLanguage initialLanguage = viewModel.initialLanguage;

                // initialLanguage must be assigned before this click; if it is not, the else
                // branch throws UninitializedPropertyAccessException naming the property.
                if (initialLanguage != null) {
                    SystemLanguage init = initialLanguage;

                    // Nothing to save when the language did not change
                    if (selectedLanguage == init) {
                        viewModel.saveSuccess.setValue(false);
                    } else {
                        // The save runs in viewModelScope, so it is cancelled when the view model
                        // is cleared.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveLanguageContinuation(viewModel, activity, null));
                    }

                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("initialLanguage");
                    // Never reached, because the call above always throws.
                    throw null;
                }
            }
            case 2: {
                ScreenCaptureAccessFragment fragment = (ScreenCaptureAccessFragment) payload;

                ((ScreenCaptureAccessViewModel) fragment.getViewModel()).allowedLiveData.setValue(true);
                return;
            }
            default: {
                EditTokenFragment fragment = (EditTokenFragment) payload;

                EditTokenViewModel viewModel = (EditTokenViewModel) fragment.getViewModel();
                var _algorithm = (Algorithm) viewModel.algorithmLiveData.getValue();
                if(_algorithm == null) {
                    // When no algorithm has been chosen yet, SHA1 is offered as the starting
                    // selection, so the event never carries null.
                    _algorithm = Algorithm.SHA1;
                }
                EditTokenNavigation.EditTokenAlgorithmNavigation navigation = new EditTokenNavigation.EditTokenAlgorithmNavigation(new AlgorithmUIData(_algorithm));
                viewModel.navigationEvents.setValue(navigation);
                return;
            }
        }
    }
}
