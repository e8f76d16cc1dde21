/*
 * Takes a token id and starts AddTokenActivity with an intent that createIntent builds for that id
 * from the root fragment's context.
 */
package ui.token.root;

import android.content.Context;

import com.pelrodor.android.ui.token.add.root.AddTokenActivity;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchAddTokenAction extends Lambda<Object> implements Function1<Object, Object> {
    public final TokenListRootFragment fragment;

    public LaunchAddTokenAction(TokenListRootFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Long argument throws ClassCastException, while null is passed on to createIntent
        // unchanged.
        Long tokenId = (Long) obj;
        int noTokenId = AddTokenActivity.NO_TOKEN_ID;
        TokenListRootFragment fragment = this.fragment;
        // Throws IllegalStateException if the fragment is detached, so the action must run while
        // it is attached.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        fragment.startActivity(AddTokenActivity.IntentBuilder.INSTANCE.createIntent(requireContext, tokenId));
        return Unit.INSTANCE;
    }
}
