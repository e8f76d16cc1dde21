/*
 * Injects a ShowQrCodeDialog by setting its user settings repository from the component's settings
 * repository provider, queried on each inject call. Any other object fails the cast.
 */
package app.di;

import app.injection.AndroidInjector;
import app.ui.qrcode.ShowQrCodeDialog;

public final class ObjectFieldInjector implements AndroidInjector {
  public final AppComponent component;

  public ObjectFieldInjector(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(final Object instance) {
    final ShowQrCodeDialog target = (ShowQrCodeDialog) instance;

    target.userSettingsRepository = component.settingsRepositoryProvider.get();
  }
}
