package settings.security;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import app.lanlarel.QuitByShakeService;
import app.settings.UserSettingsRepository;

import x9.j_2;

/**
 * The toggle listeners write through settingsRepository and call quitByShakeService directly, so
 * both are public final fields.
 */
public final class AppSecurityViewModel extends ViewModel {

    public final UserSettingsRepository settingsRepository;

    public final QuitByShakeService quitByShakeService;

    /**
     * Three separate state holders, one per switch.
     */
    public final f0_2<Boolean> shakerState = new f0_2<>();

    public final f0_2<Boolean> appSecurityState = new f0_2<>();

    public final f0_2<Boolean> screenCaptureState = new f0_2<>();

    public AppSecurityViewModel(UserSettingsRepository userSettingsRepository, QuitByShakeService quitByShakeService) {
        j_2.f(userSettingsRepository, "userSettingsRepository");
        j_2.f(quitByShakeService, "quitByShakeService");
        this.settingsRepository = userSettingsRepository;
        this.quitByShakeService = quitByShakeService;
    }
}
