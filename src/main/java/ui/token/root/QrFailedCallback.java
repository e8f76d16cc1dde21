package ui.token.root;

/** Told when a scanned server-code QR code could not be used. */
public interface QrFailedCallback {
    void onServerCodeQrFailed();
}
