package app.ui.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewTreeObserver
import app.binding.DialogQrCodeBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws the token's otpauth URI as a QR code into the sheet's image once the image is laid out
 * (its size is known then); runs once.
 */
class TokenTransferService(
    private val uiData: TokenQrUiData,
    private val binding: DialogQrCodeBinding
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val image = binding.qrCodeImage
        val size = minOf(image.width, image.height)
        if (size <= 0) return
        image.viewTreeObserver.removeOnGlobalLayoutListener(this)
        image.setImageBitmap(encode(uiData.item.token.fullUrl, size))
    }

    companion object {
        /** A size x size black-on-white bitmap of text as a QR code (margin of one module). */
        fun encode(text: String, size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
            }
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
    }
}
