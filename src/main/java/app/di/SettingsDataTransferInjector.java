package app.di;

import app.clicklisteners.DataExportSelectionFragment;

public final class SettingsDataTransferInjector implements b9.a_2 {
  public final AppComponent appComponent;

  /**
   * Another instance type throws ClassCastException. The provider's get() is called again on every
   * injection.
   */
  @Override
  public void a(Object instance) {
    ((DataExportSelectionFragment) instance).userSettingsRepository = appComponent.settingsRepositoryProvider.get();
  }

  public SettingsDataTransferInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
