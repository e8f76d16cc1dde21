/*
 * Handles the first detected barcode for QrScannerActivity. It stops further analysis, classifies
 * the barcode text by its prefix, returns the result to the caller through an Intent and finishes
 * the activity.
 */
package app.qr.scanner;

import android.content.Intent;

import androidx.camera.core.ImageAnalysis;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.pelrodor.android.ui.qr_scanner.QRDetectedEvent;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;

import app.binding.CameraPreviewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeDetectedHandler extends Lambda implements Function1 {
    public final QrScannerActivity activity;
    public final ImageAnalysis camera;

    public BarcodeDetectedHandler(ImageAnalysis camera, QrScannerActivity qrScannerActivity) {
        super(1);
        this.camera = camera;
        this.activity = qrScannerActivity;
    }

    @Override
    public final Object invoke(Object result) {
        Barcode barcode = (Barcode) result;
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        ImageAnalysis imageAnalysis = this.camera;
        // Detach the analyzer so no further frames are scanned.
        imageAnalysis.clearAnalyzer();
        QrScannerActivity qrScannerActivity = this.activity;
        int i = QrScannerActivity.DEFAULT_VALUE;
        qrScannerActivity.getClass();
        QRDetectedEvent.QrType type = barcode.getDisplayValue() == null ? QRDetectedEvent.QrType.ERROR_QR : barcode.getDisplayValue().startsWith("transaction://") ? QRDetectedEvent.QrType.SIGN_TRANSACTION : barcode.getDisplayValue().startsWith("otpauth") ? QRDetectedEvent.QrType.ADD_TOKEN : barcode.getDisplayValue().startsWith("ocra") ? QRDetectedEvent.QrType.OCRA_CHALLENGE : QRDetectedEvent.QrType.UNSUPPORTED_QR;
        Intent intent = new Intent();
        // The type is sent twice: inside the parcelable BarcodeResult and as its ordinal under
        // qr_type, so reordering the QrType constants changes the integer a receiver reads.
        intent.putExtra("barcode_object", new BarcodeResult(barcode.getDisplayValue(), type));
        intent.putExtra("qr_type", type.ordinal());
        // -1 is Activity.RESULT_OK.
        qrScannerActivity.setResult(-1, intent);
        qrScannerActivity.finish();
        CameraPreviewBinding cameraPreviewBinding = qrScannerActivity.binding;
        // Haptic feedback runs after finish. If binding was never assigned, the lateinit check
        // throws UninitializedPropertyAccessException instead of returning.
        if (cameraPreviewBinding != null) {
            cameraPreviewBinding.contentLayout.performHapticFeedback(3, 3);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
