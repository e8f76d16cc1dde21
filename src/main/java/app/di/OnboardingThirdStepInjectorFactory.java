/*
 * Makes injectors for OnboardingThirdStepFragment. create uses the cast only as a type check, then
 * returns a new OnboardingThirdStepInjector over the shared AppComponent. The fragment instance is
 * never handed on to the injector that is built.
 */
package app.di;

import com.pelrodor.android.ui.onboarding.third_step.OnboardingThirdStepFragment;
import app.injection.AndroidInjector;

public final class OnboardingThirdStepInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public OnboardingThirdStepInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Fails on null or on an instance of another type
    ((OnboardingThirdStepFragment) instance).getClass();
    return new OnboardingThirdStepInjector(appComponent);
  }
}
