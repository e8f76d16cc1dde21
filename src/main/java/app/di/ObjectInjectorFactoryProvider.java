package app.di;

/**
 * Every get() creates a new ObjectInjectorFactory from component.inject. No instance is
 * reused.
 */
public final class ObjectInjectorFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public ObjectInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ObjectInjectorFactory(component.inject);
  }
}
