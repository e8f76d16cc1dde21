/*
 * Handles clicks for four kinds of target. The digit keyboard fires its action callback, the
 * language screen selects SystemLanguage.RUS, and the algorithm screen picks SHA-512. A generic
 * callback receives a toggled selection flag. Target is cast according to kind, and kind 3 and
 * above use the callback branch.
 */
package app.listeners;

import android.view.View;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.token.edit.algorithm.EditTokenAlgorithmFragment;

import app.language.ChangeLanguageViewModel;
import app.ui2.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                DigitKeyboardView keyboardView = (DigitKeyboardView) target;
                // Unlike the digit branches in the other listeners, this fires the keyboard's
                // action callback, if one is set.
                Function0<Unit> actionListener = keyboardView.onActionClickListener;
                if (actionListener != null) {
                    actionListener.invoke();
                }
                break;
            }
            case 1: {
                BaseFragment fragment = (ChangeLanguageFragment) target;
                ((ChangeLanguageViewModel) fragment.getViewModel()).selectLanguage(SystemLanguage.RUS);
                break;
            }
            case 2: {
                EditTokenAlgorithmFragment fragment = (EditTokenAlgorithmFragment) target;
                // The selection itself is handled by the fragment.
                fragment.selectSha512();
                break;
            }
            default: {
                // Target is a one-argument callback that receives the opposite of the clicked
                // view's selected state; a selected view yields false. The view's own selected
                // state is not changed here.
                Function1 action = (Function1) target;
                action.invoke(!it.isSelected());
            }
        }
    }
}
