/*
 * Holds the saved state of one suspended run of AddTokenToFolderViewModel.fetchTokenList. Its
 * fields keep the flag, category, folder and token lists that the run needs across suspension
 * points. invokeSuspend stores the incoming result and passes this same object back into
 * fetchTokenList.
 */
package app.folder.addtoken;

import com.pelrodor.android.repositories.categories.CategoryData;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderViewModel", f = "AddTokenToFolderViewModel.kt",
        l = {63, 80, 89, 117},
        m = "fetchTokenList")
public final class FetchTokenListContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AddTokenToFolderViewModel viewModel;

    public boolean includeAll;
    public CategoryData category;
    public AddTokenToFolderViewModel model;
    public Object folder;

    public java.util.List tokens;
    public java.util.List folders;
    public List selectedTokens;

    public FetchTokenListContinuation(AddTokenToFolderViewModel viewModel, Continuation<? super FetchTokenListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the top bit of label and keeps its lower bits. fetchTokenList then receives this
        // object, so the saved fields travel with the call.
        this.label = label | Integer.MIN_VALUE;

        return AddTokenToFolderViewModel.fetchTokenList(viewModel, includeAll, this);
    }
}
