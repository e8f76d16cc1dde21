package app.di;

import app.clicklisteners.DataExportSelectionFragment;

public final class SettingsDataTransferInjectorFactory implements b9.a_2.a_3 {
  public final AppComponent appComponent;

  @Override
  public b9.a_2 a(Object seedInstance) {
    // Rejects a null seed or one of another type.
    ((DataExportSelectionFragment) seedInstance).getClass();
    // The seed is only type-checked. Each call returns a new injector that holds just the
    // component.
    return new SettingsDataTransferInjector(appComponent);
  }

  public SettingsDataTransferInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
