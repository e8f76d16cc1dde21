package app.tokens

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock

/**
 * A token's cached code and its validity window: started at startTime (elapsed realtime), valid for
 * validityMillis, with the HOTP counter it was made for.
 */
data class TokenTimeData(
    val startTime: Long,
    val validityMillis: Long,
    val lastCounter: Long = 0L,
    val otp: String? = null
) : Parcelable {
    val timestamp: Long get() = startTime
    val duration: Long get() = validityMillis
    val code: String? get() = otp
    /** A TOTP code's seconds left in its time step: the updater keeps them as the counter. */
    val remainingTime: Long get() = lastCounter

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(startTime)
        out.writeLong(validityMillis)
        out.writeLong(lastCounter)
        out.writeString(otp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenTimeData> {
            override fun createFromParcel(parcel: Parcel) =
                TokenTimeData(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TokenTimeData>(size)
        }
    }
}

typealias PendingCallback = TokenTimeData
typealias TokenOtpEntry = TokenTimeData
typealias TokenCacheEntry = TokenTimeData
