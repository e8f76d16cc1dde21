package app.tokenadd.justcreated;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class ScreenReloadAction extends x9.k_2 implements w9.a_2 {

    public final JustCreatedTokenFragment fragment;

    public ScreenReloadAction(JustCreatedTokenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The result of canNavigateBack is ignored here.
        this.fragment.canNavigateBack();
        return k9.q_2.a;
    }
}
