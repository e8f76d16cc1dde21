/*
 * Each get returns a new DataTransferInjectorFactory built from the AppComponent held in
 * component.inject.
 */
package app.di;

import javax.inject.Provider;

public final class SessionStoreProvider implements Provider<Object> {
  public final AppComponent component;

  public SessionStoreProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DataTransferInjectorFactory(component.inject);
  }
}
