package standin.camera;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;

import app.qr.scanner.BarcodeDetectedHandler;

/**
 * Stand-in for the phone's camera and ML Kit's on-device barcode detector (devices, not on this machine): a QR code
 * "seen" by the camera of an open QrScannerActivity. It hands the scanned text to the app's own detection handler
 * (BarcodeDetectedHandler), which turns it into the activity's result and finishes the scan screen.
 */
public final class QrCamera {
    private QrCamera() {
    }

    /** The camera of the open scan screen sees a QR code holding the text. */
    public static void scan(QrScannerActivity activity, String text) {
        ImageAnalysis analysis = activity.getImageAnalysis();
        if (analysis == null) analysis = new ImageAnalysis.Builder().build();
        new BarcodeDetectedHandler(analysis, activity).invoke(new Barcode(new QrCode(text)));
    }

    /** What the detector reads from a QR code (format QR_CODE, value type TEXT). */
    private static final class QrCode implements BarcodeSource {
        private final String text;

        QrCode(String text) {
            this.text = text;
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return text.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
