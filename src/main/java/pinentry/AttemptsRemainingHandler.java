/*
 * Runs after a wrong PIN when a new remaining-attempts count arrives: it shows a pluralized toast
 * with the count, clears the entered digits and plays a shake animation on the PIN indicator.
 */
package pinentry;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.binding.EnterPinBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttemptsRemainingHandler extends Lambda implements Function1 {

    public final EnterPinFragment fragment;
    public final EnterPinBinding binding;

    public AttemptsRemainingHandler(EnterPinBinding enterPinBinding, EnterPinFragment enterPinFragment) {
        super(1);
        this.fragment = enterPinFragment;
        this.binding = enterPinBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        EnterPinFragment enterPinFragment = this.fragment;
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so a value of 1 selects the singular string with 1 inserted into it.
        String quantityString = enterPinFragment.getResources().getQuantityString(R.plurals.pinCodeEnterRemainingAttempts, num.intValue(), num);
        Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr…emainingAttempts, it, it)");
        enterPinFragment.showToast(quantityString);

        EnterPinBinding enterPinBinding = this.binding;
        // Clearing before the shake means the next attempt starts from an empty indicator.
        enterPinBinding.pinIndicatorView.clearPin();
        View view = enterPinBinding.pinIndicatorView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.pinIndicatorView");
        view.startAnimation(AnimationUtils.loadAnimation(enterPinFragment.requireContext(), R.anim.shake));

        return Unit.INSTANCE;
    }
}
