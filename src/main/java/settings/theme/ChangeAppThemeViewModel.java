/*
 * Holds the theme screen's state: the stored theme read at start, the user's current unsaved pick,
 * and a one-shot Boolean event telling whether a restart is needed after confirming.
 */
package settings.theme;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import app.settings.ThemeMode;
import app.settings.UserSettingsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAppThemeViewModel extends ViewModel {
    public final UserSettingsRepository userSettingsRepository;
    public final MutableLiveData<ThemeMode> theme = new MutableLiveData<>();
    /**
     * Stays null until InitThemeCoroutine fills it from the repository, and readers throw if it is
     * still null.
     */
    public ThemeMode initialTheme;
    public final SingleLiveEvent<Boolean> restartRequired = new SingleLiveEvent<>();

    public ChangeAppThemeViewModel(UserSettingsRepository userSettingsRepository) {
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository;
    }

    /**
     * Changes only the in-memory pick; the repository is written only when the confirm click finds
     * the pick differs from initialTheme.
     */
    public final void updateTheme(ThemeMode themeMode) {
        this.theme.setValue(themeMode);
    }
}
