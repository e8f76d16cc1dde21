/*
 * Each get call returns a new AddTokenToFolderFragmentInjectorFactory built from the component's
 * inject field, so callers never share one factory instance.
 */
package app.di;

public final class ServiceInjectorProvider implements javax.inject.Provider<Object> {
  public final AppComponent appComponent;

  @Override
  public Object get() {
    return new AddTokenToFolderFragmentInjectorFactory(appComponent.inject);
  }

  public ServiceInjectorProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
