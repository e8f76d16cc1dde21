/*
 * Callback given to TokenSelectAdapter for checkbox changes. For each token and new selected
 * state, it launches a coroutine on the main dispatcher in the view model's scope, and that
 * coroutine calls onTokenItemSelected. It returns Unit at once, so the selection change finishes
 * after the checkbox event has been handled.
 */
package app.folder.addtoken;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TokenToggleAction extends Lambda implements Function2 {

    public final AddTokenToFolderFragment fragment;

    public TokenToggleAction(AddTokenToFolderFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        TokenData tokenData = (TokenData) a;

        boolean isSelected = (Boolean) b;

        // A null token fails here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(tokenData, "tokenData");
        int defaultIndex = AddTokenToFolderFragment.DEFAULT_INDEX;
        AddTokenToFolderFragment fragment = this.fragment;

        AddTokenToFolderViewModel viewModel = (AddTokenToFolderViewModel) fragment.getViewModel();

        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> TokenItemSelectedContinuationKt.onTokenItemSelected(viewModel, isSelected, tokenData, continuation));

        return Unit.INSTANCE;
    }
}
