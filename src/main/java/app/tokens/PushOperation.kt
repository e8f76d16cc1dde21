package app.tokens

import android.os.Parcel
import android.os.Parcelable

/**
 * One registered push-confirmation token: its display name (key) and e-mail (value), the token URL
 * the backend answered at enrollment, the Authorization value sent with every later call on that
 * URL, and the finish URL of the registration (used to reject duplicates).
 */
data class PushOperation(
    val id: Long,
    @JvmField val key: String,
    @JvmField val value: String,
    val url: String,
    val authToken: String?,
    val finishUrl: String
) : Parcelable {

    val tokenName: String get() = key

    /** The token URL that a Firebase-token update is sent to. */
    val tokenId: String get() = url

    /** The Authorization value of [tokenId]. */
    val pushTokenId: String? get() = authToken

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(url)
        dest.writeString(authToken)
        dest.writeString(finishUrl)
    }

    companion object CREATOR : Parcelable.Creator<PushOperation> {
        override fun createFromParcel(parcel: Parcel): PushOperation = PushOperation(
            parcel.readLong(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<PushOperation?> = arrayOfNulls(size)
    }
}
