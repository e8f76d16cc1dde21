/*
 * Each get call returns a new SettingsMainInjectorFactory built from the component's inject field,
 * so no factory instance is cached or shared between callers.
 */
package app.di;

public final class FragmentInjectorProvider implements javax.inject.Provider<Object> {
  public final AppComponent appComponent;

  @Override
  public Object get() {
    return new SettingsMainInjectorFactory(appComponent.inject);
  }

  public FragmentInjectorProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
