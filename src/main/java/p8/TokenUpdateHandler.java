/*
 * Passes a token update to the fragment's updateToken, but only while the main activity's
 * isBackHandledByFragment returns false. ContextMenuOpener opens a menu only when that same flag
 * is true, so updates are dropped during that state.
 */
package p8;

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenUpdateHandler extends Lambda<Unit> implements Function1<TokenDataUi, Unit> {
    public final TokenListFragment fragment;

    public TokenUpdateHandler(
            final TokenListFragment fragment_
    ) {
        super(1);

        this.fragment = fragment_;
    }

    @Override
    public final Unit invoke(final TokenDataUi tokenDataUi) {
        Intrinsics.checkNotNullParameter(tokenDataUi, "tokenDataUpdate");
        final TokenListFragment fragment;
        // When the check is true, the update is silently discarded; nothing is queued for later.
        if (!(fragment = this.fragment).getMainActivity().isBackHandledByFragment()) {
            fragment.updateToken(tokenDataUi);
        }
        return Unit.INSTANCE;
    }
}
