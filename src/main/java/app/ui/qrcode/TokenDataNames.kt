package app.ui.qrcode

import com.pelrodor.android.repositories.tokens.TokenData

/** The token's otpauth URI and display name under the property names the QR sheet reads. */
internal val TokenData.fullUrl: String get() = getFullUrl()

internal val TokenData.tokenUiName: String get() = getTokenUiName()
