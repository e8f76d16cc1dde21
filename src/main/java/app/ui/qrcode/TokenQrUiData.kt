/*
 * Parcelable carrier for a token QR item plus two display flags, passed as fragment arguments.
 * writeToParcel and createFromParcel must keep the same order: token, then copied flag, then
 * protected flag. Booleans travel as 1 or 0 and are read back as true for any nonzero value. Only
 * the token is written, and the item is rebuilt around it.
 */
package app.ui.qrcode

import android.os.Parcelable
import android.os.Parcel
import com.pelrodor.android.repositories.tokens.TokenData

data class TokenQrUiData(
    val item: TokenQrItem,
    val showCopiedAlert: Boolean,
    val isProtected: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(item.token, flags)
        out.writeInt(if (showCopiedAlert) 1 else 0)
        out.writeInt(if (isProtected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenQrUiData> {
            override fun createFromParcel(parcel: Parcel) = TokenQrUiData(
                TokenQrItem(parcel.readParcelable<TokenData>(TokenData::class.java.classLoader)!!),
                parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<TokenQrUiData>(size)
        }
    }
}
