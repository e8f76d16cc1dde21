package p8;

import androidx.fragment.app.FragmentActivity;

import com.pelrodor.android.ui.token.edit.root.EditTokenOperationType;
import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity;
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import k9.Unit;

import w9.Function1;

import x9.Intrinsics;
import x9.Lambda;

/**
 * Opens the token editor in FULL_EDIT mode for the tapped token.
 */
public final class EditTokenHandler extends Lambda implements Function1<TokenDataUi, Unit> {
    public final TokenListFragment fragment;

    public EditTokenHandler(
            final TokenListFragment fragment_
    ) {
        super(1);

        this.fragment = fragment_;
    }

    @Override
    public final Unit invoke(final TokenDataUi tokenDataUi) {
        Intrinsics.f(tokenDataUi, "tokenDataEdit");
        final TokenListFragment fragment = this.fragment;
        fragment.getClass();
        // requireActivity throws IllegalStateException when the fragment is not attached. This
        // must only run while the list is shown.
        final FragmentActivity activity = fragment.requireActivity();
        Intrinsics.e(activity, "requireActivity()");
        fragment.startActivity(EditTokenRootActivity.Companion.createIntent(activity, tokenDataUi.tokenData, EditTokenOperationType.FULL_EDIT));
        return Unit.a;
    }
}
