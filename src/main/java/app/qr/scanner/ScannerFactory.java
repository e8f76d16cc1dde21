/*
 * Builds the ML Kit barcode scanner for a BarcodeAnalyzer from its barcodeFormats array. Any
 * exception from creating the client goes to the analyzer's onError and null is returned.
 * BarcodeAnalyzer then has no scanner and leaves its frames unprocessed.
 */
package app.qr.scanner;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.Arrays;
import java.util.Collection;

import app.util.iter.l_2;
import app.util.iter.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScannerFactory extends Lambda implements a_2 {
    public final BarcodeAnalyzer analyzer;

    public ScannerFactory(BarcodeAnalyzer barcodeAnalyzer) {
        super(0);
        this.analyzer = barcodeAnalyzer;
    }

    @Override
    public final Object invoke() {
        BarcodeAnalyzer barcodeAnalyzer = analyzer;
        int[] formats = barcodeAnalyzer.barcodeFormats;
        BarcodeScannerOptions.Builder builder;
        // setBarcodeFormats takes one format plus varargs, so with three formats the first goes as
        // the first argument and the remaining two as the varargs array.
        if (formats.length > 1) {
            BarcodeScannerOptions.Builder optionsBuilder = new BarcodeScannerOptions.Builder();
            int first = l_2.C(formats);
            int[] rest = t_2.d0((Collection) l_2.A(formats));
            builder = optionsBuilder.setBarcodeFormats(first, Arrays.copyOf(rest, rest.length));
        } else {
            // No format given means the unknown format (-1).
            Integer first = formats.length == 0 ? null : formats[0];
            // Exactly one format is passed alone.
            builder = new BarcodeScannerOptions.Builder().setBarcodeFormats(first != null ? first.intValue() : -1);
        }
        Intrinsics.checkNotNullExpressionValue(builder, "if (barcodeFormats.size \u2026ode.FORMAT_UNKNOWN)\n    }");
        try {
            return BarcodeScanning.getClient(builder.build());
        } catch (Exception e) {
            barcodeAnalyzer.onError.invoke(e);
            return null;
        }
    }
}
