package app.backup

import android.os.Parcel
import android.os.Parcelable

/** Counts of tokens and folders in a backup or transfer file (or on the device). */
data class BackupRestoreResult(
    @JvmField val tokensCount: Int,
    @JvmField val categoriesCount: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tokensCount)
        parcel.writeInt(categoriesCount)
    }

    companion object CREATOR : Parcelable.Creator<BackupRestoreResult> {
        override fun createFromParcel(parcel: Parcel): BackupRestoreResult =
            BackupRestoreResult(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<BackupRestoreResult?> = arrayOfNulls(size)
    }
}
