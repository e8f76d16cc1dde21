/*
 * Untyped javax.inject Provider: every get call builds a fresh SearchTokenFragmentInjectorFactory
 * from the component's inject field, with no caching.
 */
package app.di;

import javax.inject.Provider;

public final class SearchTokenFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public SearchTokenFragmentInjectorFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override public final Object get() {
    return new SearchTokenFragmentInjectorFactory(appComponent.inject);
  }
}
