package app.di;

import provider.InstanceProvider;

public final class EncryptorProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public EncryptorProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Returns a new factory on every get(); nothing is cached.
    return new AddTokenManuallyFragmentInjectorFactory(component.inject);
  }
}
