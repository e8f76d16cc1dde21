/*
 * Checks that the seed is a DataExportSelectionFragment, then returns a new
 * SettingsDataTransferInjector that shares this factory's AppComponent.
 */
package app.di;

import app.clicklisteners.DataExportSelectionFragment;

public final class SettingsDataTransferInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent appComponent;

  @Override
  public app.injection.AndroidInjector create(Object seedInstance) {
    // Rejects a null seed or one of another type.
    ((DataExportSelectionFragment) seedInstance).getClass();
    // The seed is dropped after the check; only the component is handed to the new injector, and a
    // new one is made per call.
    return new SettingsDataTransferInjector(appComponent);
  }

  public SettingsDataTransferInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
