/*
 * Supplies a new BeCarefulInjectorFactory on each get() call, built from the component's inject
 * field and returned typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public final class BeCarefulInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public BeCarefulInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new BeCarefulInjectorFactory(component.inject);
  }
}
