/*
 * Opens the full token editor. It builds an intent for EditTokenRootActivity with the token's data
 * and FULL_EDIT, then starts it from the token list fragment.
 */
package p8;

import androidx.fragment.app.FragmentActivity;

import com.pelrodor.android.ui.token.edit.root.EditTokenOperationType;
import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity;
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTokenHandler extends Lambda<Unit> implements Function1<TokenDataUi, Unit> {
    public final TokenListFragment fragment;

    public EditTokenHandler(
            final TokenListFragment fragment_
    ) {
        super(1);

        this.fragment = fragment_;
    }

    @Override
    public final Unit invoke(final TokenDataUi tokenDataUi) {
        // A null token throws here, before any activity is started.
        Intrinsics.checkNotNullParameter(tokenDataUi, "tokenDataEdit");
        final TokenListFragment fragment = this.fragment;
        fragment.getClass();
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // handler must run while it is attached.
        final FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        fragment.startActivity(EditTokenRootActivity.IntentFactory.createIntent(activity, tokenDataUi.tokenData, EditTokenOperationType.FULL_EDIT));
        return Unit.INSTANCE;
    }
}
