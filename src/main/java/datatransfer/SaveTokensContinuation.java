/*
 * Holds the suspended state of DataTransferServiceImpl.saveTokensToDirection so that the method
 * can be re-entered with this object when the work it awaits completes.
 */
package datatransfer;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.service.data_transfer_service.DataTransferServiceImpl", f = "DataTransferServiceImpl.kt", l = {214}, m = "saveTokensToDirection")
public final class SaveTokensContinuation extends ContinuationImpl {
    public DataTransferServiceImpl service;
    public Uri uri;
    // Value or failure the awaited step resumed with; the service reads it when re-entered.
    public Object result;
    public int stateIndex;
    public final DataTransferServiceImpl outerService;

    public SaveTokensContinuation(DataTransferServiceImpl outerService, Continuation<? super SaveTokensContinuation> continuation) {
        super((Continuation) continuation);
        this.outerService = outerService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells saveTokensToDirection that it is being resumed with this
        // object rather than called fresh, which is why the uri and password arguments are passed
        // as null.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.outerService.saveTokensToDirection(null, null, this);
    }
}
