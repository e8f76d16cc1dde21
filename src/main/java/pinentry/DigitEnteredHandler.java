/*
 * Handles a digit key press: it appends the digit to the PIN indicator, then hides the biometric
 * button and shows the remove button, because at least one digit is now present.
 */
package pinentry;

import app.binding.EnterPinBinding;

import com.pelrodor.android.ui.components.DigitKeyboardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DigitEnteredHandler extends Lambda implements Function1 {

    public final EnterPinBinding binding;

    public DigitEnteredHandler(EnterPinBinding enterPinBinding) {
        super(1);
        this.binding = enterPinBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The digit arrives as a Number and is stored as its decimal string, so 7 becomes "7".
        int intValue = ((Number) obj).intValue();
        this.binding.pinIndicatorView.addDigit(String.valueOf(intValue));
        DigitKeyboardView digitKeyboardView = this.binding.digitKeyboard;
        digitKeyboardView.setShowBiometryButton(false);
        digitKeyboardView.setShowRemoveButton(true);
        return Unit.INSTANCE;
    }
}
