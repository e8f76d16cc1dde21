/*
 * Bridges the Play Services task success listener to a Kotlin function, passing the scan result,
 * the list of barcodes, on to FirstBarcodeHandler.
 */
package app.qr.scanner;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallback implements OnSuccessListener {
    public final Function1 handler;

    public SuccessCallback(FirstBarcodeHandler firstBarcodeHandler) {
        this.handler = firstBarcodeHandler;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(result);
    }
}
