package app.qr.scanner;

import com.google.android.gms.tasks.OnFailureListener;

import x9.j_2;

public final class FailureCallback implements OnFailureListener {
    public final BarcodeAnalyzer owner;

    public FailureCallback(BarcodeAnalyzer owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        BarcodeAnalyzer owner = this.owner;
        j_2.f(owner, "this$0");
        j_2.f(e, "it");
        // Records the failure and its time, so the analyzer skips frames for the next second. The
        // error is then reported.
        owner.isProcessing = true;
        owner.lastScanTime = System.currentTimeMillis();
        owner.onError.invoke(e);
    }
}
