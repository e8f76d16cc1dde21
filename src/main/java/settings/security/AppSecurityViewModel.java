/*
 * Holds the app-security screen's dependencies and three Boolean LiveData holders; the toggle
 * listeners reach the settings repository and the shake service through its public fields.
 */
package settings.security;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.lanlarel.QuitByShakeService;
import app.settings.UserSettingsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AppSecurityViewModel extends ViewModel {

    public final UserSettingsRepository settingsRepository;

    public final QuitByShakeService quitByShakeService;

    /**
     * None of the three holders is given a value here, so each reads null until a value is set.
     */
    public final MutableLiveData<Boolean> shakerState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> appSecurityState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> screenCaptureState = new MutableLiveData<>();

    public AppSecurityViewModel(UserSettingsRepository userSettingsRepository, QuitByShakeService quitByShakeService) {
        // Both arguments are checked, so a null dependency fails at construction time.
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        Intrinsics.checkNotNullParameter(quitByShakeService, "quitByShakeService");
        this.settingsRepository = userSettingsRepository;
        this.quitByShakeService = quitByShakeService;
    }
}
