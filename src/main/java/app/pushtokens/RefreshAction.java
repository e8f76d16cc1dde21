/*
 * A no-argument Kotlin function object that asks its fragment to reload push tokens and returns
 * Unit, for callers that take a Function0 callback.
 */
package app.pushtokens;

import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final PushTokensFragment fragment;

    public RefreshAction(PushTokensFragment pushTokensFragment) {
        super(0);
        this.fragment = pushTokensFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.refreshPushTokens();
        return Unit.INSTANCE;
    }
}
