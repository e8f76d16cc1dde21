/*
 * Each get() builds a new ScreenCaptureAccessFragmentInjectorFactory from the component's self
 * reference, without caching.
 */
package app.di;

public final class SelfProvider implements javax.inject.Provider<Object> {
   
   public final AppComponent component;
   
   @Override
   public final Object get() {
      Object object = new ScreenCaptureAccessFragmentInjectorFactory(component.inject);
      return object;
   }
   
   public SelfProvider(AppComponent component) {
      this.component = component;
   }
}
