package app.tokenadd.justcreated;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.TokenAddedBaseBinding;

public final class PlayAnimationObserver extends x9.k_2 implements w9.l_2 {

    public final TokenAddedBaseBinding binding;

    public PlayAnimationObserver(TokenAddedBaseBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean play = (Boolean) obj;
        x9.j_2.e(play, "it");
        // Only true has an effect. false leaves the animation as it is, and a null value fails on
        // unboxing.
        if (play) {
            LottieAnimationView lottieView = this.binding.lottieView;
            lottieView.p.add(LottieAnimationView.c_2.PLAY_OPTION);
            lottieView.i.i();
        }
        return k9.q_2.a;
    }
}
