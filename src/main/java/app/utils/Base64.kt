package app.utils

import android.util.Base64

/** base64url without padding, the encoding WebAuthn uses for binary fields (null gives ""). */
fun ByteArray?.toBase64(): String =
    Base64.encodeToString(this ?: ByteArray(0), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
