/*
 * Receives the list of barcodes ML Kit found in one frame and forwards only the first non-null one
 * to the analyzer's onBarcodeDetected. Any further barcodes in the same frame are ignored.
 */
package app.qr.scanner;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstBarcodeHandler extends Lambda implements Function1 {
    public final BarcodeAnalyzer analyzer;

    public FirstBarcodeHandler(BarcodeAnalyzer barcodeAnalyzer) {
        super(1);
        this.analyzer = barcodeAnalyzer;
    }

    @Override
    public final Object invoke(Object result) {
        Barcode barcode;
        List codes = (List) result;
        Intrinsics.checkNotNullExpressionValue(codes, "codes");
        Iterator it = codes.iterator();
        // Stops at the first non-null element: [null, A, B] yields A. An empty or all-null list
        // yields null, so nothing is reported for that frame.
        while (true) {
            if (!it.hasNext()) {
                barcode = null;
                break;
            } else {
                barcode = (Barcode) it.next();
                if (barcode != null) {
                    break;
                }
            }
        }
        if (barcode != null) {
            this.analyzer.onBarcodeDetected.invoke(barcode);
        }
        return Unit.INSTANCE;
    }
}
