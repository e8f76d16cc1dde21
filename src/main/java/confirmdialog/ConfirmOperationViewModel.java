/*
 * Holds the user settings repository and the app restarter for the confirm-operation screen. It
 * has no methods of its own, so callers use the two fields directly.
 */
package confirmdialog;

import androidx.lifecycle.ViewModel;

import app.restart.AppRestarter;

import app.settings.UserSettingsRepository;

public final class ConfirmOperationViewModel extends ViewModel {
   public final UserSettingsRepository userSettingsRepository;
   public final AppRestarter appRestarter;

   public ConfirmOperationViewModel(UserSettingsRepository userSettingsRepository, AppRestarter appRestarter) {
      this.userSettingsRepository = userSettingsRepository;
      this.appRestarter = appRestarter;
   }

}
