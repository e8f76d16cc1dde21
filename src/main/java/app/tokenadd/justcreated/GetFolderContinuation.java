package app.tokenadd.justcreated;

public final class GetFolderContinuation extends q9.c_2 {

    public final JustCreatedTokenViewModel viewModel;

    public Object result;

    public int labelBits;

    public JustCreatedTokenViewModel model;

    public GetFolderContinuation(JustCreatedTokenViewModel viewModel,
                                 o9.d_2<? super GetFolderContinuation> continuation) {
        super((o9.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of labelBits, keeping the lower bits. It then
        // re-enters getFolder with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return JustCreatedTokenViewModel.getFolder(this.viewModel, null, this);
    }
}
