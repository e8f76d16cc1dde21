/*
 * On each Unit event, posts a ScreenActionRunnable for the fragment, with argument 1, to the
 * binding's root view to run 200 ms later. The event value itself is ignored.
 */
package app.tokenadd.justcreated;

import app.binding.TokenAddedBaseBinding;
import app.dispatch2.ScreenActionRunnable;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class DelayedScrollAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TokenAddedBaseBinding binding;

    public final JustCreatedTokenFragment fragment;

    public DelayedScrollAction(TokenAddedBaseBinding binding, JustCreatedTokenFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        this.binding.getRoot().postDelayed(new ScreenActionRunnable(this.fragment, 1), 200L);
        return kotlin.Unit.INSTANCE;
    }
}
