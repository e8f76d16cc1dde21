/*
 * Creates the injector for an OnboardingSecondStepFragment. A null argument throws
 * NullPointerException and any other type throws ClassCastException; otherwise it returns a new
 * OnboardingSecondStepMembersInjector over this factory's AppComponent.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.ui.onboarding.seconds_step.OnboardingSecondStepFragment;
import java.util.Objects;

public final class OnboardingSecondStepInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public OnboardingSecondStepInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((OnboardingSecondStepFragment) instance);
        return new OnboardingSecondStepMembersInjector(appComponent);
    }
}
