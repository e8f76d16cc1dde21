/*
 * Holds the settings screen's screen-capture state: allowedLiveData and isAllowed carry the
 * current choice and saveEvent marks a finished save. The init and save coroutines read and write
 * these public fields directly.
 */
package app.screencapture;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.settings.UserSettingsRepository;

public final class ScreenCaptureAccessViewModel extends ViewModel {
    public final MutableLiveData<Boolean> allowedLiveData;
    public boolean isAllowed;
    public final UserSettingsRepository userSettingsRepository;
    public final SingleLiveEvent<Boolean> saveEvent;

    public ScreenCaptureAccessViewModel(UserSettingsRepository userSettingsRepository) {
        super();
        this.userSettingsRepository = userSettingsRepository;
        // Holds no value until the init coroutine sets one.
        this.allowedLiveData = new MutableLiveData<>();
        this.saveEvent = new SingleLiveEvent<>();
    }

}
