package app.ui.qrcode

import com.pelrodor.android.repositories.tokens.TokenData

/** The token whose QR code (its otpauth URI) the dialog shows. */
data class TokenQrItem(val token: TokenData)
