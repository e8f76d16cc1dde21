/*
 * Zero-argument action that fires the view model's retryEvent so that observers of the PIN screen
 * can react to a retry.
 */
package pinentry;

import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetrySignalAction extends Lambda implements Function0 {

    public final EnterPinFragment fragment;

    public RetrySignalAction(EnterPinFragment enterPinFragment) {
        super(0);
        this.fragment = enterPinFragment;
    }

    @Override
    public final Object invoke() {
        EnterPinFragment enterPinFragment = this.fragment;
        EnterPinViewModel viewModel = EnterPinFragment.viewModelOf(enterPinFragment);

        Unit unit = Unit.INSTANCE;
        // setValue delivers the value synchronously and requires the main thread, so this action
        // must be invoked there.
        viewModel.retryEvent.setValue(unit);
        return unit;
    }
}
