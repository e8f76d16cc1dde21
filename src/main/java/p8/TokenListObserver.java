/*
 * Applies each new token list to the token list screen. It hands the list to the adapter, holding
 * it back while the adapter is in selection mode. It then shows either the list view or the
 * empty-state panel, depending on whether the list is empty.
 */
package p8;

import android.os.BaseBundle;
import android.view.View;

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;
import com.pelrodor.android.ui.token.list.adapter.TokenListAdapter;

import java.util.List;

import kotlin.Unit;

import app.binding.ListScreenBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenListObserver extends Lambda<Unit> implements Function1<List<TokenDataUi>, Unit> {
    public final TokenListFragment fragment;
    public final ListScreenBaseBinding binding;

    public TokenListObserver(
            final TokenListFragment fragment_,
            final ListScreenBaseBinding binding_
    ) {
        super(1);

        this.fragment = fragment_;
        this.binding = binding_;
    }

    @Override
    public final Unit invoke(final List<TokenDataUi> list) {
        final TokenListFragment fragment = this.fragment;

        final TokenListAdapter adapter = fragment.tokenAdapter;
        if (adapter != null) {
            final List<TokenDataUi> tokenList = list;
            Intrinsics.checkNotNullExpressionValue(tokenList, "tokenList");
            // While selectionMode is on, the rows on screen stay unchanged and the new list waits
            // in pendingItems. Each update overwrites pendingItems, so only the latest list is
            // kept.
            if (!adapter.selectionMode) {
                adapter.items = tokenList;
                adapter.notifyDataSetChanged();
            } else {
                adapter.pendingItems = tokenList;
            }
        }
        // Visibility values are View constants: 8 is GONE and 0 is VISIBLE. An empty list hides
        // itemList and shows leftPanel, and any other list does the reverse. This runs even when
        // the adapter is null.
        if (list.isEmpty()) {
            final View tokensView = binding.itemList;
            Intrinsics.checkNotNullExpressionValue(tokensView, "rvTokens");
            tokensView.setVisibility(8);
            final View emptyTokens = binding.leftPanel;
            Intrinsics.checkNotNullExpressionValue(emptyTokens, "clEmptyTokens");
            emptyTokens.setVisibility(0);
        } else {
            final View tokensView1 = binding.itemList;
            Intrinsics.checkNotNullExpressionValue(tokensView1, "rvTokens");
            tokensView1.setVisibility(0);
            final View emptyTokens1 = binding.leftPanel;
            Intrinsics.checkNotNullExpressionValue(emptyTokens1, "clEmptyTokens");
            emptyTokens1.setVisibility(8);
        }
        final StringBuilder builder = new StringBuilder("updatedTokens for category ");
        final BaseBundle arg = fragment.getArguments();
        Intrinsics.checkNotNullParameter(builder.append(arg != null ? arg.getString("name") : null).toString(), "msg");
        return Unit.INSTANCE;
    }
}
