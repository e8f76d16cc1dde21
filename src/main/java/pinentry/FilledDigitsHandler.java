/*
 * Checks a completed PIN against the stored code and passes the outcome to the view model: a match
 * calls onPinAccepted, a mismatch onPinRejected.
 */
package pinentry;

import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilledDigitsHandler extends Lambda implements Function1 {

    public final EnterPinFragment fragment;

    public FilledDigitsHandler(EnterPinFragment enterPinFragment) {
        super(1);
        this.fragment = enterPinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String filledDigits = (String) obj;
        Intrinsics.checkNotNullParameter(filledDigits, "filledDigits");
        EnterPinViewModel viewModel = EnterPinFragment.viewModelOf(this.fragment);
        // In the code shown, only this handler compares typed digits; biometric results skip the
        // check and call the same two methods directly.
        if (viewModel.userSettingsRepository.checkPincode(filledDigits)) {
            viewModel.onPinAccepted();
        } else {
            viewModel.onPinRejected();
        }
        return Unit.INSTANCE;
    }
}
