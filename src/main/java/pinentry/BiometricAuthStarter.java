package pinentry;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a biometric prompt bound to the fragment and starts it. Results go to
 * BiometricAuthCallback on the main executor.
 */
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
        // The executor is stored on the fragment as well as passed to the prompt, so prompt
        // callbacks run on the main thread.
        Executor mainExecutor = ContextCompat.getMainExecutor(enterPinFragment.requireContext());
        enterPinFragment.executor = mainExecutor;
        Intrinsics.checkNotNull(mainExecutor);
        BiometricAuthCallback callback = new BiometricAuthCallback(enterPinFragment);
        enterPinFragment.biometricPrompt = new BiometricPrompt(enterPinFragment, mainExecutor, callback);
        String title = enterPinFragment.getString(R.string.pinCodeEnterBiometryDialogTitle);
        String description = enterPinFragment.getString(R.string.pinCodeEnterBiometryDialogDescription);
        String negativeButtonText = enterPinFragment.getString(R.string.pinCodeEnterBiometryDialogNegativeButton);
        // Empty title, authenticator value 0 being rejected, or empty negative text each throw
        // before anything is shown.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (!androidx.biometric.e_2.b(0)) {
            String message = "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": "
                    + String.valueOf(0);
            throw new IllegalArgumentException(message);
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(negativeButtonText);
        enterPinFragment.promptInfo = new BiometricPrompt.PromptInfo(title, description, negativeButtonText, false);
        BiometricPrompt biometricPrompt = enterPinFragment.biometricPrompt;
        Intrinsics.checkNotNull(biometricPrompt);
        BiometricPrompt.PromptInfo promptInfo = enterPinFragment.promptInfo;
        Intrinsics.checkNotNull(promptInfo);

        // Starts authentication through the prompt's headless BiometricFragment
        FragmentManager fragmentManager = biometricPrompt.a;
        String logMessage;
        // With no fragment manager, authentication is dropped; only an error is logged and nothing
        // is thrown.
        if (fragmentManager == null) {
            logMessage = "Unable to start authentication. Client fragment manager was null.";
            Log.e("BiometricPromptCompat", logMessage);
        } else if (!fragmentManager.O()) {
            FragmentManager clientFragmentManager = biometricPrompt.a;
            // An existing headless fragment is looked up by tag and reused, so repeated starts do
            // not add duplicates.
            BiometricFragment biometricFragment = (BiometricFragment) clientFragmentManager.E("androidx.biometric.BiometricFragment");
            if (biometricFragment == null) {
                // A new fragment is added under the same tag so a later start finds it.
                biometricFragment = new BiometricFragment();
                BackStackRecord transaction = new BackStackRecord(clientFragmentManager);
                transaction.c(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                transaction.e(true);
                clientFragmentManager.y(true);
                clientFragmentManager.F();
            }
            FragmentActivity activity = biometricFragment.getActivity();
            // With no activity, the prompt is not launched and only a log line is written.
            if (activity == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            } else {
                BiometricViewModel biometricViewModel = biometricFragment.d;
                // Each start replaces the prompt info left by an earlier start.
                biometricViewModel.f = promptInfo;
                int sdkInt = Build.VERSION.SDK_INT;
                biometricViewModel.g = null;
                BiometricViewModel targetViewModel;
                String negativeButtonTextOverride;
                if (biometricFragment.k()) {
                    targetViewModel = biometricFragment.d;
                    negativeButtonTextOverride = biometricFragment.getString(R.string.confirm_device_credential_password);
                } else {
                    targetViewModel = biometricFragment.d;
                    negativeButtonTextOverride = null;
                }
                targetViewModel.k = negativeButtonTextOverride;
                if (biometricFragment.k()) {
                    BiometricManager.c_2 injector = new BiometricManager.c_2(activity);
                    if (new BiometricManager(injector).a() != 0) {
                        // No usable biometrics: fall back to the device credential screen
                        biometricFragment.d.n = true;
                        biometricFragment.m();
                        return Unit.INSTANCE;
                    }
                }
                if (biometricFragment.d.p) {
                    biometricFragment.c.postDelayed(new BiometricFragment.g_2(biometricFragment), 600L);
                } else {
                    biometricFragment.r();
                }
            }
        } else {
            // On this branch the request is dropped and only logged.
            logMessage = "Unable to start authentication. Called after onSaveInstanceState().";
            Log.e("BiometricPromptCompat", logMessage);
        }
        return Unit.INSTANCE;
    }
}
