/*
 * Turns a splash destination into a navigation call from the splash fragment. Onboarding and token
 * list use plain action IDs, while the PIN case builds directions carrying the ENTER_APP reason.
 * As a one-argument Kotlin function, it can be passed wherever a Function1 is expected.
 */
package app.entry;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;
import com.pelrodor.android.ui.splash.SplashFragment;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda implements Function1 {
    public final SplashFragment fragment;

    public SplashNavigator(SplashFragment fragment2) {
        // Arity 1 matches the single destination argument taken by invoke.
        super(1);
        fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        SplashDestination splashDestination = (SplashDestination) obj;
        // A null argument is rejected here, and a non-destination object already fails at the cast
        // above.
        Intrinsics.checkNotNullParameter(splashDestination, "it");
        if (Intrinsics.areEqual(splashDestination, SplashDestination.Onboarding.INSTANCE)) {
            NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFirstStepFragment));
        } else if (Intrinsics.areEqual(splashDestination, SplashDestination.TokenList.INSTANCE)) {
            NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_tokenListRootFragment));
        } else if (Intrinsics.areEqual(splashDestination, SplashDestination.PinRequired.INSTANCE)) {
            NavHostFragment.findNavController(fragment).navigate(new ActionSplashToEnterPin(ReasonEnterPin.ENTER_APP));
        }
        // Any other destination subtype falls through without navigating, and Unit is returned in
        // every case.
        return Unit.INSTANCE;
    }
}
