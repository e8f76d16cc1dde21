package app.qr.scanner;

import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;

import k9.q_2;

import w9.l_2;

import kotlin.jvm.internal.Intrinsics;
import x9.k_2;

/**
 * Any scanner error, whether from creating the client or from processing a frame, ends the scan
 * screen.
 */
public final class ErrorHandler extends k_2 implements l_2 {
    public final QrScannerActivity activity;

    public ErrorHandler(QrScannerActivity qrScannerActivity) {
        super(1);
        this.activity = qrScannerActivity;
    }

    @Override
    public final Object invoke(Object result) {
        Exception exception = (Exception) result;
        Intrinsics.checkNotNullParameter(exception, "exception");
        QrScannerActivity qrScannerActivity = this.activity;
        int i = QrScannerActivity.DEFAULT_VALUE;
        // Shows the error and finishes the activity. No retry is attempted here.
        qrScannerActivity.showErrorAndFinish(exception);
        return q_2.a;
    }
}
