package app.di;

/**
 * Each get() returns a new SubcomponentInjectorFactory built from component.inject. Nothing
 * is cached.
 */
public final class SubcomponentInjectorFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public SubcomponentInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ShowQrCodeDialogSubcomponentFactory(component.inject);
  }
}
