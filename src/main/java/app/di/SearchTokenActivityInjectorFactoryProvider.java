/*
 * Every get call builds a new SearchTokenActivityInjectorFactory from the component's inject
 * field, and no instance is kept between calls.
 */
package app.di;

public final class SearchTokenActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {
   public final AppComponent component;

   public SearchTokenActivityInjectorFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new SearchTokenActivityInjectorFactory(this.component.inject);
   }
}
