/*
 * Untyped javax.inject Provider: every get call builds a fresh SetupPinFragmentSubcomponentFactory
 * from the component's inject field, with no caching.
 */
package app.di;

import javax.inject.Provider;

public final class SetupPinFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public SetupPinFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override public final Object get() {
    return new SetupPinFragmentSubcomponentFactory(appComponent.inject);
  }
}
