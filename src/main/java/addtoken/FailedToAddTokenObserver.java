/*
 * Shows the failure overlay when the view model signals that adding a token failed. The emitted
 * value is a Unit event that carries no data, so only its arrival matters. The observer takes the
 * ConstraintLayout root of binding.iconHolder and asks the fragment to show it as an overlay.
 */
package addtoken;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;

import app.binding.AddTokenManuallyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailedToAddTokenObserver extends Lambda implements Function1 {

    public final AddTokenManuallyBinding binding;
    public final AddTokenManuallyFragment fragment;

    public FailedToAddTokenObserver(
            AddTokenManuallyBinding binding,
            AddTokenManuallyFragment fragment
    ) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = (Unit) obj;

        ConstraintLayout clRoot = binding.iconHolder.rootLayout;
        // The layout must be non-null. Otherwise this check throws before showOverlay is reached.
        Intrinsics.checkNotNullExpressionValue(clRoot, "viewFailedToAddToken.clRoot");
        fragment.showOverlay(clRoot, true);

        return Unit.INSTANCE;

    }

}
