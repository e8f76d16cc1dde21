package app.di;

public final class ServiceInjectorProvider implements j9.a_2<Object> {
  public final AppComponent appComponent;

  @Override
  public Object get() {
    // A new AddTokenToFolderFragmentInjectorFactory on each call, made from appComponent.inject.
    return new AddTokenToFolderFragmentInjectorFactory(appComponent.inject);
  }

  public ServiceInjectorProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
