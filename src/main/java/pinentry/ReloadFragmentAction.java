/*
 * Zero-argument action that calls canNavigateBack on the PIN fragment, ignores the returned value
 * and returns Unit, just as FragmentRetryAction does.
 */
package pinentry;

import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadFragmentAction extends Lambda implements Function0 {

    public final EnterPinFragment fragment;

    public ReloadFragmentAction(EnterPinFragment enterPinFragment) {
        super(0);
        this.fragment = enterPinFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.canNavigateBack();
        return Unit.INSTANCE;
    }
}
