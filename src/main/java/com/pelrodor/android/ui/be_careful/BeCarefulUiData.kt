/*
 * Carries the screen type and the data that a confirmation screen shows or acts on between
 * screens, implementing Parcelable by hand. writeToParcel and CREATOR must keep one order: the
 * screen type by name, an int flag then tokenData, an int flag then pushTokenData, the local
 * counts, the remote counts, and an int flag then fileToImportData. The nested enum and the
 * import-file holder parcel themselves the same way, so any field change has to be made in both
 * the write and the read.
 */
package com.pelrodor.android.ui.be_careful

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.backup.BackupRestoreResult
import com.pelrodor.android.repositories.tokens.TokenData
import app.tokens.PushOperation

data class BeCarefulUiData @JvmOverloads constructor(
    @JvmField val screenType: BeCarefulScreenType,
    val tokenData: TokenData? = null,
    val pushTokenData: PushOperation? = null,
    val localFileData: BackupRestoreResult = BackupRestoreResult(0, 0),
    val remoteFileData: BackupRestoreResult = BackupRestoreResult(0, 0),
    val fileToImportData: BeCarefulImportDataTransferUiData? = null
) : Parcelable {

    // The counts the Java result handlers report: the backup or file being imported, and the
    // local data being exported.
    @JvmField val importResult: BackupRestoreResult = remoteFileData

    @JvmField val exportResult: BackupRestoreResult = localFileData

    enum class BeCarefulScreenType : Parcelable {
        DELETE_TOKEN,
        DELETE_TOKEN_FROM_MAIN_SCREEN,
        DELETE_PUSH_TOKEN,
        IMPORT_BACKUP,
        EXPORT_BACKUP,
        EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA,
        DELETE_BACKUP,
        DELETE_BACKUP_FROM_ONBOARDING,
        IMPORT_DATA_TRANSFER;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcelled by name, so the order of the constants may change but a renamed constant
            // can no longer be read; valueOf throws IllegalArgumentException for an unknown name.
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<BeCarefulScreenType> {
            override fun createFromParcel(parcel: Parcel): BeCarefulScreenType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BeCarefulScreenType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BeCarefulImportDataTransferUiData(
        val fileToImportUri: Uri,
        val fileToImportPassword: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Uri goes first and then the password; createFromParcel reads them back in this
            // order and throws through !! if either comes back null.
            parcel.writeParcelable(fileToImportUri, flags)
            parcel.writeString(fileToImportPassword)
        }

        companion object CREATOR : Parcelable.Creator<BeCarefulImportDataTransferUiData> {
            override fun createFromParcel(parcel: Parcel): BeCarefulImportDataTransferUiData {
                return BeCarefulImportDataTransferUiData(
                    parcel.readParcelable(BeCarefulImportDataTransferUiData::class.java.classLoader)!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BeCarefulImportDataTransferUiData?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<BeCarefulUiData> {
        override fun createFromParcel(parcel: Parcel): BeCarefulUiData {
            // Any non-zero flag counts as present, matching the 1 or 0 that writeToParcel writes;
            // a parcel with a different field layout would be misread field by field.
            return BeCarefulUiData(
                screenType = BeCarefulScreenType.createFromParcel(parcel),
                tokenData = if (parcel.readInt() != 0)
                    TokenData.CREATOR.createFromParcel(parcel)
                else
                    null,
                pushTokenData = if (parcel.readInt() != 0)
                    PushOperation.createFromParcel(parcel)
                else
                    null,
                localFileData = BackupRestoreResult.createFromParcel(parcel),
                remoteFileData = BackupRestoreResult.createFromParcel(parcel),
                fileToImportData = if (parcel.readInt() != 0)
                    BeCarefulImportDataTransferUiData.createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<BeCarefulUiData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        screenType.writeToParcel(parcel, flags)
        // The 1 or 0 flag lets the reader tell a null tokenData from one whose fields follow.
        if (tokenData != null) {
            parcel.writeInt(1)
            tokenData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (pushTokenData != null) {
            parcel.writeInt(1)
            pushTokenData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        localFileData.writeToParcel(parcel, flags)
        remoteFileData.writeToParcel(parcel, flags)
        if (fileToImportData != null) {
            parcel.writeInt(1)
            fileToImportData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
