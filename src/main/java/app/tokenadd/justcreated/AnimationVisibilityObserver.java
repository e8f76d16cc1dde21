/*
 * Shows or hides the fragment's Lottie view according to an observed Boolean.
 */
package app.tokenadd.justcreated;

import android.view.View;

import app.binding.TokenAddedBaseBinding;

public final class AnimationVisibilityObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TokenAddedBaseBinding binding;

    public AnimationVisibilityObserver(TokenAddedBaseBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean hidden = (Boolean) obj;
        View view = this.binding.lottieView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.lottieAnimation");
        // The flag is inverted: true (hidden) gives View.GONE (8) and false gives View.VISIBLE
        // (0). A null value fails on unboxing.
        view.setVisibility(!hidden.booleanValue() ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
