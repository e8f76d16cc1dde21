package com.pelrodor.android.ui.pin.enter

import android.os.Parcel
import android.os.Parcelable

/**
 * Why the PIN is asked. pinentry/ReasonNavigationHandler routes by ordinal, so the order matters:
 * 0 enter the app, 1 confirm an operation (go on to it), 2 confirm the session (finish with OK),
 * 3 change the PIN, 4 delete the PIN, 5 show a QR code (finish with OK), 6/7 data transfer.
 */
enum class ReasonEnterPin : Parcelable {
    ENTER_APP,
    ENTER_APP_CONFIRM_OPERATION,
    ENTER_APP_CONFIRM_SESSION,
    CHANGE_PIN,
    DELETE_PIN,
    SHOW_QR,
    EXPORT_TOKENS,
    IMPORT_TOKENS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReasonEnterPin> = object : Parcelable.Creator<ReasonEnterPin> {
            override fun createFromParcel(source: Parcel): ReasonEnterPin = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ReasonEnterPin?> = arrayOfNulls(size)
        }
    }
}
