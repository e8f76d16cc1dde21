package p7;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode;

import app.settings.UserSettingsRepository;

import k9.Unit;

import w6.SingleLiveEvent;

import x9.Intrinsics;

/**
 * State of the data signature method screen. initialMethod is the value read from settings, and
 * selectedMethod is the current pick.
 */
public final class ChangeDataSignatureMethodViewModel extends ViewModel {
    public SelectedChoiseForEnterServerCode initialMethod;
    public final UserSettingsRepository userSettingsRepository;
    public final f0_2<SelectedChoiseForEnterServerCode> selectedMethod;
    public final SingleLiveEvent<Unit> reloadEvent;

    public ChangeDataSignatureMethodViewModel(
            final UserSettingsRepository userSettingsRepository_
            ) {

        super();

        Intrinsics.f(userSettingsRepository_, "userSettingsRepository");
        this.userSettingsRepository = userSettingsRepository_;
        this.selectedMethod = new f0_2<>();
        this.reloadEvent = new SingleLiveEvent<>();
    }

    /**
     * Only selectedMethod changes here. initialMethod and the stored setting stay as they were.
     */
    public final void selectMethod(
            final SelectedChoiseForEnterServerCode selectedMethod
    ) {
        Intrinsics.f(selectedMethod, "selectedMethod");
        this.selectedMethod.j(selectedMethod);
    }
}
