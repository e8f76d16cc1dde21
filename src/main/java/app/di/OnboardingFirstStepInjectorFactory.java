/*
 * Checks that the seed is an OnboardingFirstStepFragment, then returns a new
 * OnboardingFirstStepFragmentInjector over the same AppComponent; the seed itself is not passed
 * on.
 */
package app.di;

import com.pelrodor.android.ui.onboarding.first_step.OnboardingFirstStepFragment;

public final class OnboardingFirstStepInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent appComponent;

  @Override
  public app.injection.AndroidInjector create(Object seedInstance) {
    // Rejects a null seed or one of another type.
    ((OnboardingFirstStepFragment) seedInstance).getClass();
    // Every create call yields a fresh injector, whose constructor builds all of its view-model
    // factories again.
    return new OnboardingFirstStepFragmentInjector(appComponent);
  }

  public OnboardingFirstStepInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
