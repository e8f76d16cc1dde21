package app.entry;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;
import com.pelrodor.android.ui.splash.SplashFragment;

import d1.g;

import e3.ActionOnlyNavDirections;

import k9.Unit;

import w9.Function1;

import x9.Intrinsics;
import x9.Lambda;

public final class SplashNavigator extends Lambda implements Function1 {
    public final SplashFragment fragment;

    public SplashNavigator(SplashFragment fragment2) {
        super(1);
        fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a SplashDestination fails this cast.
        SplashDestination splashDestination = (SplashDestination) obj;
        Intrinsics.f(splashDestination, "it");
        // Compared against each singleton INSTANCE. A destination matching no branch navigates
        // nowhere but still returns Unit.
        if (Intrinsics.a(splashDestination, SplashDestination.Onboarding.INSTANCE)) {
            g.g(fragment).n(new ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFirstStepFragment));
        } else if (Intrinsics.a(splashDestination, SplashDestination.TokenList.INSTANCE)) {
            g.g(fragment).n(new ActionOnlyNavDirections(R.id.action_splashFragment_to_tokenListRootFragment));
        } else if (Intrinsics.a(splashDestination, SplashDestination.PinRequired.INSTANCE)) {
            // Only the PIN route carries an argument, and it tags the entry as ENTER_APP.
            g.g(fragment).n(new ActionSplashToEnterPin(ReasonEnterPin.ENTER_APP));
        }
        return Unit.a;
    }
}
