/*
 * Holds the state of a language-picker screen: languageLiveData carries the language currently
 * chosen, initialLanguage keeps the one read from settings, and saveSuccess emits a one-shot
 * result. The init and save coroutines in this package fill these fields through
 * userSettingsRepository.
 */
package app.language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelrodor.android.repositories.settings.SystemLanguage;

import kotlin.jvm.internal.Intrinsics;

import app.settings.UserSettingsRepository;
import app.livedata.SingleLiveEvent;

public final class ChangeLanguageViewModel extends ViewModel {
    public final MutableLiveData<SystemLanguage> languageLiveData;
    public SystemLanguage initialLanguage;
    public final UserSettingsRepository userSettingsRepository;
    public final SingleLiveEvent<Boolean> saveSuccess;

    /**
     * Changes only the observed selection; nothing is stored until the save coroutine reads
     * languageLiveData.
     */
    public final void selectLanguage(SystemLanguage selectedLanguage) {
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        languageLiveData.setValue(selectedLanguage);
    }

    public ChangeLanguageViewModel(UserSettingsRepository userSettingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository;
        this.languageLiveData = new MutableLiveData<>();
        this.saveSuccess = new SingleLiveEvent<>();
    }
}
