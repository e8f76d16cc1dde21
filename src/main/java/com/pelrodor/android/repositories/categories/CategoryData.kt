/*
 * Parcelable category with optional id and subtitle; writeToParcel and CategoryDataCreator must
 * use the same field order.
 */
package com.pelrodor.android.repositories.categories

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryData(
        val id: Long? = null,
        val name: String = "",
        val screenSubtitle: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag int comes first: 1 followed by the long, or only 0 when id is null.
        id?.let {
            out.writeInt(1)
            out.writeLong(id)
        } ?: out.writeInt(0)

        out.writeString(name)
        out.writeString(screenSubtitle)
    }

    class CategoryDataCreator : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            // The flag decides whether a long follows; name is asserted non-null because it is
            // never written null.
            return CategoryData(
                    id = if (parcel.readInt() != 0) parcel.readLong() else null,
                    name = parcel.readString()!!,
                    screenSubtitle = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = CategoryDataCreator()
    }
}
