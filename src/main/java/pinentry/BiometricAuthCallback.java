/*
 * Forwards biometric prompt outcomes to the PIN screen's view model, so a recognized biometric
 * goes through the same onPinAccepted path as a correct PIN and an unrecognized one is recorded as
 * a failed attempt through onPinRejected.
 */
package pinentry;

import androidx.biometric.BiometricPrompt;

import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final EnterPinFragment fragment;

    public BiometricAuthCallback(EnterPinFragment enterPinFragment) {
        this.fragment = enterPinFragment;
    }

    @Override
    public final void onAuthenticationFailed() {
        EnterPinFragment.viewModelOf(this.fragment).onPinRejected();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");
        EnterPinFragment.viewModelOf(this.fragment).onPinAccepted();
    }
}
