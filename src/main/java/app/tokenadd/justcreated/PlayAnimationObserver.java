/*
 * Starts the Lottie animation in the binding's view when the observed value is true.
 */
package app.tokenadd.justcreated;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.TokenAddedBaseBinding;

public final class PlayAnimationObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TokenAddedBaseBinding binding;

    public PlayAnimationObserver(TokenAddedBaseBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean play = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(play, "it");
        // False is ignored, so an animation already running is neither stopped nor reset. A null
        // value fails the non-null check above.
        if (play) {
            LottieAnimationView lottieView = this.binding.lottieView;
            lottieView.playAnimation();
        }
        return kotlin.Unit.INSTANCE;
    }
}
