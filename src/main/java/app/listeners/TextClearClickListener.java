/*
 * Handles clicks for four kinds of target. The digit keyboard fires its biometry callback, the
 * language screen selects SystemLanguage.ENG, and the algorithm screen returns its choice and
 * closes. An input binding has its PIN field cleared. Target is cast according to kind, and kind 3
 * and above are treated as the input binding.
 */
package app.listeners;

import android.view.View;

import com.pelrodor.android.repositories.settings.SystemLanguage;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;
import com.pelrodor.android.ui.token.edit.algorithm.EditTokenAlgorithmFragment;

import app.binding.InputFieldBinding;
import app.language.ChangeLanguageViewModel;
import app.ui2.BaseFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextClearClickListener implements View.OnClickListener {
    public final int kind;

    public TextClearClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                DigitKeyboardView keyboardView = (DigitKeyboardView) target;
                // Runs the keyboard's biometry callback, if set, instead of sending a digit.
                Function0<Unit> biometryListener = keyboardView.onBiometryClickListener;
                if (biometryListener != null) {
                    biometryListener.invoke();
                }
                break;
            }
            case 1: {
                BaseFragment fragment = (ChangeLanguageFragment) target;
                ((ChangeLanguageViewModel) fragment.getViewModel()).selectLanguage(SystemLanguage.ENG);
                break;
            }
            case 2: {
                EditTokenAlgorithmFragment fragment = (EditTokenAlgorithmFragment) target;
                Algorithm selectedAlgorithm = fragment.getSelectedAlgorithm();
                // With no algorithm selected, the click is ignored and the screen stays open.
                if (selectedAlgorithm != null) {
                    // Hand the chosen algorithm back to the calling screen and close this one
                    fragment.getParentFragmentManager().setFragmentResult("change_algorithm_request_key", androidx.core.os.BundleKt.bundleOf(new Pair<>("new_algorithm_data", selectedAlgorithm)));
                    // Navigating up comes after the result is set, so the screen closes only once
                    // the choice has been handed over.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            default: {
                InputFieldBinding binding = (InputFieldBinding) target;
                // Clears the PIN field by setting empty text.
                binding.pinInput.setText("");
            }
        }
    }
}
