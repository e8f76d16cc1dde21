/*
 * Injects a SmartFirebaseService by casting the target and setting its cloudMessagesManager from
 * the component's transferProvider.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.fcm_cloud_message.SmartFirebaseService;

public final class SmartFirebaseServiceInjector implements AndroidInjector {
  public final AppComponent component;

  public SmartFirebaseServiceInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    SmartFirebaseService service = (SmartFirebaseService) instance;
    component.injectorMap();
    // The value is fetched from the provider on every inject call and is not cached in this
    // injector.
    service.cloudMessagesManager = component.transferProvider.get();
  }
}
