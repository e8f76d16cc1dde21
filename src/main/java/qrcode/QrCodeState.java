package qrcode;

import androidx.annotation.Nullable;

import app.ui.qrcode.TokenQrUiData;

/**
 * What the token QR code sheet shows (ShowQrCodeDialog.getState()): its data, and whether the code
 * is still hidden under the overlay.
 */
public final class QrCodeState {
    public final boolean isBlurred;
    @Nullable
    public final TokenQrUiData data;

    public QrCodeState(boolean isBlurred, @Nullable TokenQrUiData data) {
        this.isBlurred = isBlurred;
        this.data = data;
    }
}
