/*
 * Handles clicks for three kinds of target. The digit keyboard receives digit 1, the algorithm
 * screen gets its first-option handler, and anything else is run as a no-argument callback. Target
 * is cast according to kind, so the constructor's pair must agree.
 */
package app.listeners;

import android.view.View;

import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.token.edit.algorithm.EditTokenAlgorithmFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TokenClickListener implements View.OnClickListener {
    public final int kind;

    public TokenClickListener(Object target, int kind) {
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
                    // Digit 1 is sent; without a callback the click is a no-op.
                    digitListener.invoke(1);
                }
                break;
            }
            case 1: {
                EditTokenAlgorithmFragment fragment = (EditTokenAlgorithmFragment) target;
                fragment.onFirstOptionClick();
                break;
            }
            default: {
                Function0 action = (Function0) target;
                // Any kind other than 0 and 1 treats target as a no-argument callback and runs it.
                action.invoke();
                break;
            }
        }
    }
}
