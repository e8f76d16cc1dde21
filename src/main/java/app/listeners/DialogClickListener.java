/*
 * Dispatches a click by kind to one of five targets. The digit keyboard receives digit 3, the
 * app-security screen opens PIN entry with CHANGE_PIN, and the language screen selects
 * SystemLanguage.FR. The token editor requests deletion of its token, and the server-code dialog
 * reports the typed code and closes. Target is cast to the type each kind expects, so the kind and
 * target passed to the constructor must correspond. Kind 4 and every other unmatched value reach
 * the server-code branch.
 */
package app.listeners;

import android.view.View;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenNavigation;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import app.ui2.BaseFragment;
import ui.servercode.EnterServerCodeFragment;
import app.ui.servercode.ServerCodeListener;
import app.language.ChangeLanguageViewModel;

import settings.security.EnterPinNavigation;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 to 3 are matched, and everything else is treated as the
     * server-code dialog.
     */
    public final int kind;

    public DialogClickListener(Object target, int kind) {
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
                    // Digit 3 is sent; a missing callback makes the click a no-op.
                    digitListener.invoke(3);
                }
                break;
            }
            case 1: {
                AppSecurityFragment fragment = (AppSecurityFragment) target;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                ReasonEnterPin reasonEnterPin = ReasonEnterPin.CHANGE_PIN;
                // PIN entry receives reason CHANGE_PIN, in contrast to DELETE_PIN used by the
                // delete listener.
                navController.navigate(new EnterPinNavigation(reasonEnterPin));
                break;
            }
            case 2: {
                BaseFragment fragment = (ChangeLanguageFragment) target;
                ((ChangeLanguageViewModel) fragment.getViewModel()).selectLanguage(SystemLanguage.FR);
                break;
            }
            case 3: {
                BaseFragment fragment = (EditTokenFragment) target;
                EditTokenViewModel viewModel = (EditTokenViewModel) fragment.getViewModel();
                // Deletion is requested through the view model instead of by navigating here. A
                // DeleteTokenNavigation carrying DELETE_TOKEN and the current token is set on
                // navigationEvents for its observer to act on.
                EditTokenNavigation.DeleteTokenNavigation navigation = new EditTokenNavigation.DeleteTokenNavigation(
                        new BeCarefulUiData(BeCarefulUiData.BeCarefulScreenType.DELETE_TOKEN,
                                viewModel.token));
                viewModel.navigationEvents.setValue(navigation);
                break;
            }
            default: {
                EnterServerCodeFragment dialog = (EnterServerCodeFragment) target;
                // Reads the code without its mask; a null result leaves the dialog open and
                // notifies nobody.
                String unMaskedText = dialog.getBinding().pinInput.getUnMaskedText();
                if (unMaskedText != null) {
                    ServerCodeListener codeListener = dialog.codeListener;
                    // The listener is optional, but any non-null code still closes the dialog.
                    if (codeListener != null) {
                        codeListener.onCodeEntered(unMaskedText);
                    }
                    // Dismissal follows the callback, so the listener receives the code before the
                    // dialog closes.
                    dialog.dismiss();
                }
            }
        }
    }
}
