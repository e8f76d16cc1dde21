package app.tokenadd.justcreated;

import android.view.View;

import app.binding.TokenAddedBaseBinding;

public final class AnimationVisibilityObserver extends x9.k_2 implements w9.l_2 {

    public final TokenAddedBaseBinding binding;

    public AnimationVisibilityObserver(TokenAddedBaseBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean hidden = (Boolean) obj;
        View view = this.binding.lottieView;
        x9.j_2.e(view, "binding.lottieAnimation");
        // hidden true gives GONE (8) and false gives VISIBLE (0). A null value fails on unboxing.
        view.setVisibility(!hidden.booleanValue() ? 0 : 8);
        return k9.q_2.a;
    }
}
