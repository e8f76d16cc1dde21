package com.pelrodor.android.repositories.tokens

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.database.AccountContract

data class TokenData(
    val id: Long,
    val tokenName: String,
    val secret: String,
    val counter: Int = 0,
    val dbAlgorithm: AccountContract.HashAlgorithm,
    val outputSize: AccountContract.OutputSize,
    val period: Long = 30,
    val tokenType: AccountContract.TokenType,
    val issuer: String? = null,
    val additionalInfo: String? = null,
    val categoryId: Long? = null,
    val emoji: String
) : Parcelable {

    fun getFullUrl(): String {
        val builder = StringBuilder("otpauth://")
        when (tokenType) {
            AccountContract.TokenType.TOTP -> builder.append("totp")
            AccountContract.TokenType.HOTP -> builder.append("hotp")
            AccountContract.TokenType.OCRA -> {
                builder.append("ocra")
            }
        }
        builder.append("/${Uri.encode(tokenName)}")
        // The secret goes in as is, while name, algorithm, issuer, info and emoji pass through
        // Uri.encode.
        builder.append("?secret=$secret")
        builder.append("&algorithm=${Uri.encode(dbAlgorithm.name)}")
        when (outputSize) {
            AccountContract.OutputSize.EIGHT -> builder.append("&digits=8")
            AccountContract.OutputSize.SIX -> builder.append("&digits=6")
        }
        if (issuer != null)
            builder.append("&issuer=${Uri.encode(issuer)}")
        // The counter is added only for HOTP, while period is appended for every type.
        if (tokenType == AccountContract.TokenType.HOTP)
            builder.append("&counter=$counter")
        if (additionalInfo != null)
            builder.append("&info=${Uri.encode(additionalInfo)}")
        builder.append("&emoji=${Uri.encode(emoji)}")
        builder.append("&period=$period")
        return builder.toString()
    }

    /**
     * A null or blank issuer gives just the name; issuer "Acme" with name "bob" gives "Acme: bob".
     */
    fun getTokenUiName(): String =
            if (issuer.isNullOrBlank()) tokenName else "$issuer: $tokenName"


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(tokenName)
        out.writeString(secret)
        out.writeInt(counter)
        out.writeString(dbAlgorithm.name)
        out.writeString(outputSize.name)
        out.writeLong(period)
        out.writeString(tokenType.name)
        out.writeString(issuer)
        out.writeString(additionalInfo)
        // Same flag scheme as the id in CategoryData: 1 plus the long, or only 0 for null.
        categoryId?.let {
            out.writeInt(1)
            out.writeLong(categoryId)
        } ?: out.writeInt(0)
        out.writeString(emoji)
    }


    class TokenDataCreator : Parcelable.Creator<TokenData> {
        override fun createFromParcel(`in`: Parcel): TokenData {

            // Reads follow writeToParcel order; valueOf throws IllegalArgumentException if a
            // stored enum name is not a constant.
            return TokenData(
                id = `in`.readLong(),
                tokenName = `in`.readString()!!,
                secret = `in`.readString()!!,
                counter = `in`.readInt(),
                dbAlgorithm = AccountContract.HashAlgorithm.valueOf(`in`.readString()!!),
                outputSize = AccountContract.OutputSize.valueOf(`in`.readString()!!),
                period = `in`.readLong(),
                tokenType = AccountContract.TokenType.valueOf(`in`.readString()!!),
                issuer = `in`.readString(),
                additionalInfo = `in`.readString(),
                categoryId = if (`in`.readInt() != 0) `in`.readLong() else null,
                emoji = `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TokenData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = TokenDataCreator()
    }
}
