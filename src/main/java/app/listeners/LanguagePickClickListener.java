/*
 * Handles clicks for four kinds of target. The digit keyboard receives digit 2, and the language
 * screen selects SystemLanguage.ESP. The token editor asks to open the output-size picker, and the
 * server-code dialog is dismissed. onClick casts target according to kind, and kind 3 and every
 * unmatched value are treated as the server-code dialog.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenNavigation;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import app.database.AccountContract;
import app.language.ChangeLanguageViewModel;
import app.ui2.BaseFragment;
import ui.servercode.EnterServerCodeFragment;

import kotlin.jvm.functions.Function1;

public final class LanguagePickClickListener implements View.OnClickListener {
    /**
     * Picks the branch; only 0, 1 and 2 are matched exactly.
     */
    public final int kind;

    public LanguagePickClickListener(Object target, int kind) {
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
                    // Digit 2 is sent; with no callback set nothing happens.
                    digitListener.invoke(2);
                }
                break;
            }
            case 1: {
                BaseFragment fragment = (ChangeLanguageFragment) target;
                ((ChangeLanguageViewModel) fragment.getViewModel()).selectLanguage(SystemLanguage.ESP);
                break;
            }
            case 2: {
                BaseFragment fragment = (EditTokenFragment) target;
                EditTokenViewModel viewModel = (EditTokenViewModel) fragment.getViewModel();
                AccountContract.OutputSize outputSize = viewModel.tokenSize;
                // A missing token size falls back to SIX, so the size navigation never carries
                // null.
                AccountContract.OutputSize size = outputSize == null ? AccountContract.OutputSize.SIX : outputSize;
                EditTokenNavigation.EditTokenSizeNavigation navigation = new EditTokenNavigation.EditTokenSizeNavigation(size);
                // Opening the picker is left to whatever observes navigationEvents.
                viewModel.navigationEvents.setValue(navigation);
                break;
            }
            default: {
                // Closes the server-code dialog without reporting any code, unlike the dialog
                // listener's confirm branch.
                DialogFragment dialog = (EnterServerCodeFragment) target;
                dialog.dismiss();
            }
        }
    }
}
