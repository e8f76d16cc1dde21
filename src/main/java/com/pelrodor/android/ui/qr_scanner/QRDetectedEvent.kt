/*
 * Holds QrType, the kinds a scanned QR code can be sorted into.
 */
package com.pelrodor.android.ui.qr_scanner

class QRDetectedEvent {

    enum class QrType {
        UNSUPPORTED_QR,
        ADD_TOKEN,
        OCRA_CHALLENGE,
        SIGN_TRANSACTION,
        ERROR_QR
    }
}
