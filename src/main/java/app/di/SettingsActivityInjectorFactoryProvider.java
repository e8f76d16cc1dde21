/*
 * Every get call returns a newly built SettingsActivityInjectorFactory over the component's inject
 * field, and nothing is cached.
 */
package app.di;

public final class SettingsActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {
   public final AppComponent component;

   public SettingsActivityInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new SettingsActivityInjectorFactory(this.component.inject);
   }
}
