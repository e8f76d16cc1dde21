package encoding

import android.util.Base64

/** WebAuthn ids and challenges travel as base64url text. */
object ByteConverter {
    @JvmStatic
    fun toBytes(value: String): ByteArray = Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
