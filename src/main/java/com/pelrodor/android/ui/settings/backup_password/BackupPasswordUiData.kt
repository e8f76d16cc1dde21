/*
 * Carries the password screen's mode and an optional import file Uri between destinations as a
 * Parcelable. Both the enum and the data class write themselves explicitly: the enum as its
 * constant name, and the data class as that name followed by the Uri. Each CREATOR reads the
 * values back in the same order.
 */
package com.pelrodor.android.ui.settings.backup_password

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackupPasswordUiData(
    @JvmField val backupPasswordType: BackupPasswordType,
    val importFileUri: Uri?
) : Parcelable {
    @Parcelize
    enum class BackupPasswordType : Parcelable {
        SET_PASSWORD_DATA_TRANSFER,
        ENTER_PASSWORD_DATA_TRANSFER,
        SET_PASSWORD_BACKUP,
        SET_INITIAL_PASSWORD_BACKUP,
        ENTER_PASSWORD_BACKUP,
        ENTER_PASSWORD_BACKUP_WAS_CHANGED_BY_ANOTHER_USER,
        SET_PASSWORD_BACKUP_ONBOARDING,
        ENTER_PASSWORD_BACKUP_ONBOARDING,
        ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE,
        CHANGE_BACKUP_PASSWORD;

        // Written out by hand: the build runs no Parcelize compiler plugin.
        override fun describeContents(): Int = 0

        /**
         * Stored by name, so renaming a constant makes parcels holding the old name fail in
         * valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

        companion object CREATOR : Parcelable.Creator<BackupPasswordType> {
            // valueOf throws IllegalArgumentException on an unknown name, and the !! throws on a
            // null string.
            override fun createFromParcel(parcel: Parcel): BackupPasswordType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BackupPasswordType?> = arrayOfNulls(size)
        }
    }

    // Written out by hand: the build runs no Parcelize compiler plugin.
    override fun describeContents(): Int = 0

    /**
     * The type is written first, then the Uri. createFromParcel below reads in this order, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        backupPasswordType.writeToParcel(parcel, flags)
        parcel.writeParcelable(importFileUri, flags)
    }

    companion object CREATOR : Parcelable.Creator<BackupPasswordUiData> {
        /**
         * Reads the type name through the enum's CREATOR, then the Uri using Uri's class loader; a
         * null Uri that was written comes back null.
         */
        override fun createFromParcel(parcel: Parcel): BackupPasswordUiData = BackupPasswordUiData(
            BackupPasswordType.createFromParcel(parcel),
            parcel.readParcelable(Uri::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<BackupPasswordUiData?> = arrayOfNulls(size)
    }
}
