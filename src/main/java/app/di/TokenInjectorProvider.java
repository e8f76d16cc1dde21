/*
 * Each get call returns a new OnboardingSecondStepInjectorFactory built from the component's
 * inject field; no instance is cached.
 */
package app.di;

public final class TokenInjectorProvider implements javax.inject.Provider<Object> {
  public final AppComponent appComponent;

  @Override
  public Object get() {
    return new OnboardingSecondStepInjectorFactory(appComponent.inject);
  }

  public TokenInjectorProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
