/*
 * Each get call returns a new AppSecurityFragmentInjectorFactory built from the component's inject
 * field, and nothing is cached between calls.
 */
package app.di;

public final class AppSecurityFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
   public final AppComponent component;

   public AppSecurityFragmentInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new AppSecurityFragmentInjectorFactory(this.component.inject);
   }
}
