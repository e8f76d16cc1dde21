/*
 * Each get returns a new ConfirmOperationRootActivitySubcomponentBuilder bound to the AppComponent
 * held in component.inject.
 */
package app.di;

import javax.inject.Provider;

public final class ConfirmOperationSubcomponentProvider implements Provider<Object> {
  public final AppComponent component;

  public ConfirmOperationSubcomponentProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ConfirmOperationRootActivitySubcomponentBuilder(component.inject);
  }
}
