package app.tokenedit;

import app.binding.TokenEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A handler that enables or disables the view according to the observed flag.
 */
public final class ButtonEnabledHandler extends Lambda implements Function1 {
    public final TokenEditBinding binding;

    public final Object invoke(Object isEnabled) {
        TokenEditBinding binding = this.binding;
        // Only hintText's enabled state follows the flag. A null flag throws when it is unboxed.
        binding.hintText.setEnabled(((Boolean)isEnabled).booleanValue());

        return Unit.INSTANCE;
    }

    public ButtonEnabledHandler(TokenEditBinding binding) {
        super(1);
        this.binding = binding;
    }
}
