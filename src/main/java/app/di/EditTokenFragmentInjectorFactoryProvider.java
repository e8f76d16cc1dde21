/*
 * Each get builds a new EditTokenFragmentInjectorFactory from the component's inject field and
 * returns it as Object, without caching.
 */
package app.di;

import javax.inject.Provider;

public final class EditTokenFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public EditTokenFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EditTokenFragmentInjectorFactory(component.inject);
  }
}
