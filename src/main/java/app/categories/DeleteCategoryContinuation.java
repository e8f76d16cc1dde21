/*
 * Keeps resume state for the static CategoriesRepositoryImpl.deleteDelayedDeletingCategory: when
 * resumed, invokeSuspend stores the incoming result and calls that method again with this same
 * object, so the deletion carries on from where it suspended.
 */
package app.categories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.repositories.categories.CategoriesRepositoryImpl", f = "CategoriesRepositoryImpl.kt", l = {118,
        120}, m = "deleteDelayedDeletingCategory")
public final class DeleteCategoryContinuation extends ContinuationImpl {
    public CategoriesRepositoryImpl L$0;
    public Object result;
    public int label;
    public final CategoriesRepositoryImpl this$0;

    public DeleteCategoryContinuation(CategoriesRepositoryImpl categoriesRepositoryImpl, Continuation<? super DeleteCategoryContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = categoriesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the lower bits of label as they are, then hands this
        // object back.
        label |= 0x80000000;
        return CategoriesRepositoryImpl.deleteDelayedDeletingCategory(this$0, this);
    }
}
