/*
 * Creates a SmartFirebaseServiceInjector once the seed is confirmed to be a SmartFirebaseService.
 * The seed is not handed to the injector, and every call returns a new instance.
 */
package app.di;

import com.pelrodor.android.fcm_cloud_message.SmartFirebaseService;
import app.injection.AndroidInjector;

public final class SmartFirebaseServiceSubcomponentBuilder implements
    AndroidInjector.Factory {
  public final AppComponent component;

  public SmartFirebaseServiceSubcomponentBuilder(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(final Object seedInstance) {
    // Fails fast on a null or mistyped seed instance.
    ((SmartFirebaseService) seedInstance).getClass();

    return new SmartFirebaseServiceInjector(component);
  }
}
