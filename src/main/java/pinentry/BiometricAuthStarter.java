/*
 * Builds and shows the biometric prompt for the PIN screen when its trigger fires. It stores the
 * main-thread executor, the prompt and the prompt info in fields of the fragment, then starts
 * authentication. Results arrive later through BiometricAuthCallback on that executor.
 */
package pinentry;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometricAuthStarter extends Lambda implements Function1 {

    public final EnterPinFragment fragment;

    public BiometricAuthStarter(EnterPinFragment enterPinFragment) {
        super(1);
        this.fragment = enterPinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        EnterPinFragment enterPinFragment = this.fragment;
        // With the main executor the callback methods run on the UI thread, which onPinAccepted
        // needs because it updates LiveData with setValue.
        Executor mainExecutor = ContextCompat.getMainExecutor(enterPinFragment.requireContext());
        enterPinFragment.executor = mainExecutor;
        Intrinsics.checkNotNull(mainExecutor);
        BiometricAuthCallback callback = new BiometricAuthCallback(enterPinFragment);
        enterPinFragment.biometricPrompt = new BiometricPrompt(enterPinFragment, mainExecutor, callback);
        String title = enterPinFragment.getString(R.string.pinCodeEnterBiometryDialogTitle);
        String description = enterPinFragment.getString(R.string.pinCodeEnterBiometryDialogDescription);
        String negativeButtonText = enterPinFragment.getString(R.string.pinCodeEnterBiometryDialogNegativeButton);
        // Title and negative button text are both required; if a resource string is empty, this
        // throws IllegalArgumentException before any prompt is built or shown.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(negativeButtonText);
        enterPinFragment.promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setDescription(description).setNegativeButtonText(negativeButtonText).build();
        // The prompt is started from the fragment fields, which at this point hold the objects
        // assigned above.
        BiometricPrompt biometricPrompt = enterPinFragment.biometricPrompt;
        Intrinsics.checkNotNull(biometricPrompt);
        BiometricPrompt.PromptInfo promptInfo = enterPinFragment.promptInfo;
        Intrinsics.checkNotNull(promptInfo);

        // Shows the system dialog and returns at once; success or failure is reported later
        // through the callback, not by this call.
        biometricPrompt.authenticate(promptInfo);
        return Unit.INSTANCE;
    }
}
