/*
 * Each get call returns a new EditTokenFolderFragmentInjectorFactory, typed as Object and wrapping
 * the component's inject field, with no caching.
 */
package app.di;

import javax.inject.Provider;

public final class EditTokenFolderFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public EditTokenFolderFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EditTokenFolderFragmentInjectorFactory(component.inject);
  }
}
