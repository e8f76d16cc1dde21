/*
 * Every get creates a new AddTokenActivityInjectorFactory from the component's inject field and
 * returns it as Object, with no caching.
 */
package app.di;

import javax.inject.Provider;

public final class TokenTransferServiceProvider implements Provider<Object> {
  public final AppComponent component;

  public TokenTransferServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AddTokenActivityInjectorFactory(component.inject);
  }
}
