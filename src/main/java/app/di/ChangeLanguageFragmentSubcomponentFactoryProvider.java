/*
 * Acts as an untyped javax.inject Provider: each get call builds a new
 * ChangeLanguageFragmentSubcomponentFactory from the component's inject field, so nothing is
 * cached between calls.
 */
package app.di;

import javax.inject.Provider;

public final class ChangeLanguageFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public ChangeLanguageFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override public final Object get() {
    return new ChangeLanguageFragmentSubcomponentFactory(appComponent.inject);
  }
}
