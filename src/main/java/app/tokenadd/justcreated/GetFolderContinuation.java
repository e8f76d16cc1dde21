/*
 * Continuation object that lets the view model's suspending getFolder resume after a suspension,
 * keeping the resumed result and label bits between calls.
 */
package app.tokenadd.justcreated;

public final class GetFolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final JustCreatedTokenViewModel viewModel;

    public Object result;

    public int labelBits;

    public JustCreatedTokenViewModel model;

    public GetFolderContinuation(JustCreatedTokenViewModel viewModel,
                                 kotlin.coroutines.Continuation<? super GetFolderContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of labelBits, then re-enters getFolder with this continuation and a
        // null second argument.
        this.labelBits |= Integer.MIN_VALUE;
        return JustCreatedTokenViewModel.getFolder(this.viewModel, null, this);
    }
}
