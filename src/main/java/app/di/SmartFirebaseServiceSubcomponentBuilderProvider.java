/*
 * Builds a new SmartFirebaseServiceSubcomponentBuilder from component.inject each time get() is
 * called and returns it typed as Object.
 */
package app.di;

import javax.inject.Provider;

public final class SmartFirebaseServiceSubcomponentBuilderProvider implements Provider<Object> {
  public final AppComponent component;

  public SmartFirebaseServiceSubcomponentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SmartFirebaseServiceSubcomponentBuilder(component.inject);
  }
}
