/*
 * Called after tokens are moved in the list. It passes the adapter's item list to the view model's
 * TokenMovedContinuation, launched on the IO dispatcher within the view model's scope.
 */
package p8;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;
import com.pelrodor.android.ui.token.list.adapter.TokenListAdapter;

import kotlinx.coroutines.BuildersKt;

import app.tokens.list.BaseTokenListViewModel;
import app.tokens.list.TokenMovedContinuation;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

import q8.OnTokensMovedListener;

import kotlin.jvm.internal.Intrinsics;

public final class TokenListUpdater implements OnTokensMovedListener {
    public final TokenListFragment fragment;
    public final TokenListAdapter adapter;

    public TokenListUpdater(
            final TokenListFragment fragment_,
            final TokenListAdapter adapter_
    ) {
        super();

        this.fragment = fragment_;
        this.adapter = adapter_;
    }

    @Override
    public final void onTokensMoved() {
        final TokenListFragment fragment = this.fragment;

        final BaseTokenListViewModel viewModel = (BaseTokenListViewModel) fragment.getViewModel();
        // Read at call time, so the list reflects the order after the move.
        final List<TokenDataUi> newTokenList = adapter.items;

        viewModel.getClass();
        Intrinsics.checkNotNullParameter(newTokenList, "newTokenList");
        // viewModelScope ties the work to the view model rather than the fragment's views and
        // cancels it when the view model is cleared. The IO dispatcher keeps the work off the main
        // thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TokenMovedContinuation(viewModel, newTokenList));
    }
}
