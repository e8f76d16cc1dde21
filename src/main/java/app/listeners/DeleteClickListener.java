/*
 * Handles clicks for four targets picked by kind: a digit keyboard that receives digit 4, the
 * app-security screen that opens PIN entry with DELETE_PIN, the language screen that selects
 * SystemLanguage.GER, and the token editor that saves the edited token. Each branch casts target
 * to the type its kind expects, so the pair given to the constructor must match. Kind 3 and any
 * other unmatched value reach the token-save branch.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import app.language.ChangeLanguageViewModel;
import app.tokenedit.SaveClickedCoroutine;
import app.ui2.BaseFragment;

import settings.security.EnterPinNavigation;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0, 1 and 2 are matched, and everything else saves the
     * token.
     */
    public final int kind;

    public DeleteClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                DigitKeyboardView keyboardView = (DigitKeyboardView) target;
                Function1 digitListener = keyboardView.onDigitClickListener;
                if (digitListener != null) {
                    // Digit 4 is sent; with no callback set the click does nothing.
                    digitListener.invoke(4);
                }
                break;
            }
            case 1: {
                AppSecurityFragment fragment = (AppSecurityFragment) target;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                ReasonEnterPin reasonEnterPin = ReasonEnterPin.DELETE_PIN;
                // The PIN entry destination is given reason DELETE_PIN as its argument.
                navController.navigate(new EnterPinNavigation(reasonEnterPin));
                break;
            }
            case 2: {
                BaseFragment fragment = (ChangeLanguageFragment) target;
                ((ChangeLanguageViewModel) fragment.getViewModel()).selectLanguage(SystemLanguage.GER);
                break;
            }
            default: {
                EditTokenFragment fragment = (EditTokenFragment) target;
                EditTokenViewModel viewModel = (EditTokenViewModel) fragment.getViewModel();
                // Reduces the editor's current position modulo 55 before it goes to the save. For
                // example, position 57 becomes 2, and a negative position stays negative under
                // Java's %.
                int index = fragment.getCurrentPosition() % 55;
                LiveData isSaveEnabled = viewModel.saveEnabled;
                // The save starts only when saveEnabled holds a non-null true; null or false makes
                // the click do nothing.
                if (isSaveEnabled.getValue() != null) {
                    Object value = isSaveEnabled.getValue();
                    if ((Boolean) value) {
                        // The save runs on the IO dispatcher within the view model's scope, with
                        // the view model and the reduced index as its inputs.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, ListenerCoroutines.saveEditedToken(viewModel, index));
                    }
                }
            }
        }
    }
}
