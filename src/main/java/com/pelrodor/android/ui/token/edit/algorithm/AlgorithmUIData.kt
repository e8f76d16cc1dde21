/*
 * Wraps the chosen algorithm so it can travel in a Bundle, for example as a navigation argument.
 * The parcel holds only the enum constant's name as a string. writeToParcel writes that name and
 * CREATOR reads it back with valueOf, so the two must stay in step.
 */
package com.pelrodor.android.ui.token.edit.algorithm

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlgorithmUIData(
    val selectedAlgorithm: Algorithm
) : Parcelable {
    // Written out by hand: the build runs kotlinc without the parcelize plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedAlgorithm.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlgorithmUIData> {
            // A null string fails the non-null assertion, and a name that matches no constant
            // makes valueOf throw, for example after a constant is renamed.
            override fun createFromParcel(parcel: Parcel) = AlgorithmUIData(Algorithm.valueOf(parcel.readString()!!))
            override fun newArray(size: Int) = arrayOfNulls<AlgorithmUIData>(size)
        }
    }
}
