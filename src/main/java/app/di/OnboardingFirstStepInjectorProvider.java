/*
 * Each get call returns a new OnboardingFirstStepInjectorFactory, using the AppComponent read from
 * the component's inject field; nothing is cached.
 */
package app.di;

public final class OnboardingFirstStepInjectorProvider implements javax.inject.Provider<Object> {
  public final AppComponent appComponent;

  @Override
  public Object get() {
    return new OnboardingFirstStepInjectorFactory(appComponent.inject);
  }

  public OnboardingFirstStepInjectorProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
