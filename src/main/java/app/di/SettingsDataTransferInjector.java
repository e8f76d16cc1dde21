/*
 * Fills only the userSettingsRepository field of a DataExportSelectionFragment, taking the value
 * from the component's settingsRepositoryProvider.
 */
package app.di;

import app.clicklisteners.DataExportSelectionFragment;

public final class SettingsDataTransferInjector implements app.injection.AndroidInjector {
  public final AppComponent appComponent;

  /**
   * get is called once per inject, so the fragment receives whatever the provider yields at that
   * moment. An argument of another type throws ClassCastException.
   */
  @Override
  public void inject(Object instance) {
    ((DataExportSelectionFragment) instance).userSettingsRepository = appComponent.settingsRepositoryProvider.get();
  }

  public SettingsDataTransferInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
