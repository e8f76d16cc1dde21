package app.di;

/**
 * Every get() creates a new EnterPinInjectorFactory from component.inject. No instance is
 * reused.
 */
public final class EnterPinInjectorFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public EnterPinInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new EnterPinInjectorFactory(component.inject);
  }
}
