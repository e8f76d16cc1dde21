/*
 * A provider whose get() returns, as Object, a new ComponentInjectorFactory built from
 * appComponent.inject on every call.
 */
package app.di;

public final class CloudSyncServiceFactory implements javax.inject.Provider<Object> {
  public final AppComponent appComponent;

  @Override
  public final Object get() {
    return new ComponentInjectorFactory(appComponent.inject);
  }

  public CloudSyncServiceFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
