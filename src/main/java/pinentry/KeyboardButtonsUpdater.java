/*
 * Handles the remove key: it deletes the last digit and, once the indicator is empty, hides the
 * remove button and shows the biometric button again if biometrics are known to be available.
 */
package pinentry;

import app.binding.EnterPinBinding;

import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyboardButtonsUpdater extends Lambda implements Function0 {

    public final EnterPinBinding binding;
    public final EnterPinFragment fragment;

    public KeyboardButtonsUpdater(EnterPinBinding enterPinBinding, EnterPinFragment enterPinFragment) {
        super(0);
        this.binding = enterPinBinding;
        this.fragment = enterPinFragment;
    }

    @Override
    public final Object invoke() {
        EnterPinBinding enterPinBinding = this.binding;
        enterPinBinding.pinIndicatorView.deleteDigit();
        // Buttons change only when the last digit is removed; while digits remain, both keep the
        // state DigitEnteredHandler gave them.
        if (enterPinBinding.pinIndicatorView.isEmpty()) {
            DigitKeyboardView digitKeyboardView = enterPinBinding.digitKeyboard;
            boolean z = false;
            digitKeyboardView.setShowRemoveButton(false);
            EnterPinFragment enterPinFragment = this.fragment;
            EnterPinViewModel viewModel = EnterPinFragment.viewModelOf(enterPinFragment);
            // A LiveData value that was never set reads as null, which counts as unavailable and
            // keeps the biometric button hidden.
            if (viewModel.biometryAvailable.getValue() != null) {
                Object value = ((EnterPinViewModel) enterPinFragment.getViewModel()).biometryAvailable.getValue();
                Intrinsics.checkNotNull(value);
                if (((Boolean) value).booleanValue()) {
                    z = true;
                }
            }
            digitKeyboardView.setShowBiometryButton(z);
        }
        return Unit.INSTANCE;
    }
}
