/*
 * Returns a newly built EditFolderFragmentInjectorFactory from the component's inject field on
 * every get(), typed as Object for the caller to cast.
 */
package app.di;

import javax.inject.Provider;

public final class EditFolderFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public EditFolderFragmentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new EditFolderFragmentInjectorFactory(component.inject);
  }
}
