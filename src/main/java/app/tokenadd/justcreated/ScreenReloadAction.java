/*
 * Function0 that calls the fragment's canNavigateBack() each time it is invoked. It discards any
 * value that call returns and always yields Unit.
 */
package app.tokenadd.justcreated;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class ScreenReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JustCreatedTokenFragment fragment;

    public ScreenReloadAction(JustCreatedTokenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.canNavigateBack();
        return kotlin.Unit.INSTANCE;
    }
}
