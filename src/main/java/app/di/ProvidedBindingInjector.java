/*
 * Injects a ServerCodeSelectionDialog by setting only its userSettingsRepository from the
 * component's settings repository provider. Any other target type throws ClassCastException.
 */
package app.di;

import ui.servercode.ServerCodeSelectionDialog;

public final class ProvidedBindingInjector implements app.injection.AndroidInjector {
   public final AppComponent component;

   public ProvidedBindingInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public void inject(Object target) {
      ((ServerCodeSelectionDialog) target).userSettingsRepository = component.settingsRepositoryProvider.get();
   }
}
