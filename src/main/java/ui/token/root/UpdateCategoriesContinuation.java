/*
 * Holds the suspended state of a TokenListRootViewModel suspending call: model and liveData keep
 * references, and result and label keep progress between resumptions. When resumed, invokeSuspend
 * stores the result, sets the sign bit of label, and re-enters refreshCategories with this same
 * object.
 */
package ui.token.root;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.token.root.TokenListRootViewModel", f = "TokenListRootViewModel.kt", l = {139, 145, 151}, m = "updateCategories")
public final class UpdateCategoriesContinuation extends ContinuationImpl {
    public TokenListRootViewModel model;
    public androidx.lifecycle.MutableLiveData liveData;
    public Object result;
    public int label;
    public final TokenListRootViewModel viewModel;

    public UpdateCategoriesContinuation(TokenListRootViewModel tokenListRootViewModel, Continuation<? super UpdateCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = tokenListRootViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming, so refreshCategories can continue from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshCategories(this);
    }
}
