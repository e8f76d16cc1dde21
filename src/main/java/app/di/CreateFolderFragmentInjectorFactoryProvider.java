/*
 * Each get call returns a new CreateFolderFragmentInjectorFactory, typed as Object and wrapping
 * the component's inject field. Nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

public final class CreateFolderFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public CreateFolderFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CreateFolderFragmentInjectorFactory(component.inject);
  }
}
