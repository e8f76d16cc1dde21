/*
 * Called when ML Kit fails on a frame. It starts BarcodeAnalyzer's one-second skip by setting
 * isProcessing and lastScanTime, then passes the exception to onError.
 */
package app.qr.scanner;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements OnFailureListener {
    public final BarcodeAnalyzer owner;

    public FailureCallback(BarcodeAnalyzer owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        BarcodeAnalyzer owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(e, "it");
        owner.isProcessing = true;
        // The timestamp must be updated together with the flag, otherwise the skip window would be
        // measured from a stale time and frames would not be skipped.
        owner.lastScanTime = System.currentTimeMillis();
        owner.onError.invoke(e);
    }
}
