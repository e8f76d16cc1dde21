/*
 * Each get call builds a fresh BackupInCloudFragmentInjectorFactory from the component's inject
 * field, so every caller receives its own instance.
 */
package app.di;

public final class BackupInCloudFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
   public final AppComponent component;

   public BackupInCloudFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new BackupInCloudFragmentInjectorFactory(this.component.inject);
   }
}
