package app.ui.qrcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets this travel in the dialog's arguments under "show_token_qr_ui_data".
 */
@Parcelize
data class TokenQrUiData(
    val item: TokenQrItem,
    val showCopiedAlert: Boolean,
    val isProtected: Boolean
) : Parcelable
