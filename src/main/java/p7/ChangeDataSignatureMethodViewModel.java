/*
 * Holds the data signature method choice for its screen. The constructor launches
 * InitialMethodLoader, which reads the stored choice from UserSettingsRepository into both
 * initialMethod and selectedMethod. Later choices arrive through selectMethod, so observers of
 * selectedMethod see the stored value first and then each pick.
 */
package p7;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode;

import app.settings.UserSettingsRepository;

import kotlin.Unit;

import app.livedata.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeDataSignatureMethodViewModel extends ViewModel {
    /**
     * Choice as read at start-up. It stays null until the loader has run, and selectMethod never
     * changes it.
     */
    public SelectedChoiseForEnterServerCode initialMethod;
    public final UserSettingsRepository userSettingsRepository;
    /**
     * Starts with no value; the loader sets its first value.
     */
    public final MutableLiveData<SelectedChoiseForEnterServerCode> selectedMethod;
    public final SingleLiveEvent<Unit> reloadEvent;

    public ChangeDataSignatureMethodViewModel(
            final UserSettingsRepository userSettingsRepository_
            ) {

        super();

        Intrinsics.checkNotNullParameter(userSettingsRepository_, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository_;
        this.selectedMethod = new MutableLiveData<>();
        this.reloadEvent = new SingleLiveEvent<>();
        // Launched in viewModelScope with an empty context, so it runs on that scope's dispatcher
        // and is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitialMethodLoader(this, null));
    }

    public final void selectMethod(
            final SelectedChoiseForEnterServerCode selectedMethod
    ) {
        // A null argument throws here, so no null value reaches observers through this path.
        Intrinsics.checkNotNullParameter(selectedMethod, "selectedMethod");
        this.selectedMethod.setValue(selectedMethod);
    }
}
