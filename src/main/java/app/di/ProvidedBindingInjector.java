package app.di;

import ui.servercode.ServerCodeSelectionDialog;

public final class ProvidedBindingInjector implements b9.a_2 {
   public final AppComponent component;

   public ProvidedBindingInjector(AppComponent component) {
      this.component = component;
   }

   /**
    * Non-dialog targets fail the cast. The provider is queried anew on every call.
    */
   @Override
   public void a(Object target) {
      ((ServerCodeSelectionDialog) target).userSettingsRepository = component.settingsRepositoryProvider.get();
   }
}
