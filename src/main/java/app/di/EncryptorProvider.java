/*
 * Each get returns a new AddTokenManuallyFragmentInjectorFactory built from the AppComponent in
 * component.inject.
 */
package app.di;

import javax.inject.Provider;

public final class EncryptorProvider implements Provider<Object> {
  public final AppComponent component;

  public EncryptorProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AddTokenManuallyFragmentInjectorFactory(component.inject);
  }
}
