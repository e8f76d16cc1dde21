/*
 * Shows or hides the biometric button on the digit keyboard when biometric availability changes:
 * the button appears only if biometrics are available and no digit has been typed yet.
 */
package pinentry;

import app.binding.EnterPinBinding;

import com.pelrodor.android.ui.components.DigitKeyboardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometryAvailabilityHandler extends Lambda implements Function1 {

    public final EnterPinBinding binding;

    public BiometryAvailabilityHandler(EnterPinBinding enterPinBinding) {
        super(1);
        this.binding = enterPinBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        EnterPinBinding enterPinBinding = this.binding;
        DigitKeyboardView digitKeyboardView = enterPinBinding.digitKeyboard;
        boolean z = false;
        // Typed digits take precedence: with any digit entered the button stays hidden even when
        // availability is true, which matches DigitEnteredHandler hiding it on each key press.
        if (enterPinBinding.pinIndicatorView.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(bool, "isAvailable");
            if (bool.booleanValue()) {
                z = true;
            }
        }
        digitKeyboardView.setShowBiometryButton(z);
        return Unit.INSTANCE;
    }
}
