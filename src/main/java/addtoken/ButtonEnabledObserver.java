/*
 * Enables or disables the binding.captionA view to follow each Boolean it receives.
 */
package addtoken;

import android.view.View;

import app.binding.AddTokenManuallyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonEnabledObserver extends Lambda implements Function1 {

    public final AddTokenManuallyBinding binding;

    public ButtonEnabledObserver(AddTokenManuallyBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {

        Boolean saveButtonEnabled = (Boolean) obj;

        View root = binding.captionA;
        // A null Boolean fails this check with a named message, instead of an unboxing
        // NullPointerException inside setEnabled.
        Intrinsics.checkNotNullExpressionValue(saveButtonEnabled, "it");
        root.setEnabled(saveButtonEnabled);

        return Unit.INSTANCE;

    }

}
