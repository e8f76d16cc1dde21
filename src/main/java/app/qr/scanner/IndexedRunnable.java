package app.qr.scanner;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;

/**
 * A deferred step chosen by kind, with one argument and its owner. Kind 3: the camera provider
 * future of QrScannerActivity has completed; the preview and the frame analysis are bound to the
 * activity's lifecycle on the back camera. Any failure ends the scan screen with an error.
 *
 * Frames are decoded by ML Kit's on-device barcode scanner (BarcodeAnalyzer, out of the build: no
 * registry serves ML Kit's scanner); a detection reaches the activity through
 * BarcodeDetectedHandler with this analysis use case.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object owner;

    public IndexedRunnable(int kind, Object argument, Object owner) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        QrScannerActivity activity = (QrScannerActivity) owner;
        try {
            @SuppressWarnings("unchecked")
            ProcessCameraProvider provider = ((ListenableFuture<ProcessCameraProvider>) argument).get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(activity.binding.previewView.getSurfaceProvider());
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            activity.setImageAnalysis(analysis);
            provider.unbindAll();
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        } catch (Exception e) {
            activity.showErrorAndFinish(e);
        }
    }
}
