/*
 * Passes an exception to QrScannerActivity.showErrorAndFinish. It is used both for scan failures
 * reported through FailureCallback and for scanner-creation failures caught in ScannerFactory.
 */
package app.qr.scanner;

import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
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
        qrScannerActivity.showErrorAndFinish(exception);
        return Unit.INSTANCE;
    }
}
