package p8;

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import k9.Unit;

import w9.Function1;

import x9.Intrinsics;
import x9.Lambda;

public final class TokenWriteHandler extends Lambda implements Function1<TokenDataUi, Unit> {
    public final TokenListFragment fragment;

    public TokenWriteHandler(
            final TokenListFragment fragment_
    ) {
        super(1);

        this.fragment = fragment_;
    }

    @Override
    public final Unit invoke(final TokenDataUi tokenDataUi) {
        Intrinsics.f(tokenDataUi, "tokenDataUpdate");
        final TokenListFragment fragment;
        // While the main activity reports back handled by a fragment, the write is dropped rather
        // than queued.
        if (!(fragment = this.fragment).getMainActivity().isBackHandledByFragment()) {
            fragment.writeToken(tokenDataUi);
        }
        return Unit.a;
    }
}
