/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner built by ScannerFactory from the
 * requested formats. Results flow through SuccessCallback into FirstBarcodeHandler, which hands
 * the first barcode to onBarcodeDetected. FailureCallback sets isProcessing and lastScanTime and
 * reports the exception to onError. Those two fields are the state shared with FailureCallback and
 * drive the check at the start of a.
 */
package app.qr.scanner;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import k9.g;
import k9.m_2;
import kotlin.Unit;

import u.k1_2;
import u.x_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final int[] barcodeFormats;
    public final Function1<Barcode, Unit> onBarcodeDetected;
    public final Function1<Exception, Unit> onError;
    public final m_2 scanner;
    /**
     * Set by FailureCallback and cleared in a; volatile so that a write made on another thread is
     * seen when the next frame arrives.
     */
    public volatile boolean isProcessing;
    public long lastScanTime;

    public BarcodeAnalyzer(int[] barcodeFormats, BarcodeDetectedHandler onBarcodeDetected, ErrorHandler onError) {
        Intrinsics.checkNotNullParameter(barcodeFormats, "barcodeFormats");
        this.barcodeFormats = barcodeFormats;
        this.onBarcodeDetected = onBarcodeDetected;
        this.onError = onError;
        this.scanner = g.d(new ScannerFactory(this));
    }

    @Override
    public final void a(k1_2 imageProxy) {
        if (imageProxy.h0() == null) {
            return;
        }
        // After a failed scan, frames are skipped for one second.
        if (this.isProcessing) {
            // For example, after a failure at 5000 ms a frame arriving at 5400 ms is closed and
            // dropped, while a frame at 6100 ms passes and clears the flag.
            if (System.currentTimeMillis() - this.lastScanTime < 1000) {
                imageProxy.close();
                return;
            }
        }
        this.isProcessing = false;
        BarcodeScanner barcodeScanner = (BarcodeScanner) this.scanner.getValue();
        // When ScannerFactory failed to create the client, the scanner is null and the frame is
        // not processed.
        if (barcodeScanner != null) {
            Image mediaImage = imageProxy.h0();
            Intrinsics.checkNotNull(mediaImage);
            InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.i.d());
            Intrinsics.checkNotNullExpressionValue(image, "fromMediaImage(image!!, imageInfo.rotationDegrees)");
            barcodeScanner.process(image).addOnSuccessListener(new SuccessCallback(new FirstBarcodeHandler(this))).addOnFailureListener(new FailureCallback(this)).addOnCompleteListener(new x_2(imageProxy));
        }
    }
}
