/*
 * Holds the contents of a push notification and passes it between Android components through
 * hand-written Parcelable code. The contents are a title, a body, two URLs, optional
 * credential-request, location and key/value detail data, and an expiry. Each type writes its
 * fields to the Parcel in a fixed order, and its CREATOR reads them back in exactly that order, so
 * the writer and reader of a type must always change together. A nullable member is preceded by an
 * int flag, 0 for null and 1 for present. A list is written as that flag, then its size, then each
 * element through the element type's own writeToParcel.
 */
package com.pelrodor.android.fcm_cloud_message.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The four string fields default to empty and are read back with !!, so a parcel that holds a null
 * string in any of those places makes createFromParcel throw.
 */
data class PushNotificationData(
    // notification title and body
    val notificationTitle: String = "",
    val notificationBody: String = "",
    val finishUrl: String = "",
    val cancelUrl: String = "",
    val userCredentialOptions: UserCredentialOptions? = null,
    val locationOptions: LocationOptions? = null,
    val details: List<DetailOption>? = null,
    val expiration: Long? = null
) : Parcelable {
    /**
     * Both members may be null; the nested options are flagged, while the username is written as a
     * possibly null string.
     */
    data class UserCredentialOptions(
        val publicKeyCredentialRequestOptions: PublicKeyCredentialOptions?,
        val username: String?
    ) : Parcelable {

        data class PublicKeyCredentialOptions(
            val challenge: String?,
            val timeout: Double?,
            val rpId: String?,
            val allowCredentials: List<AllowCredentials>?
        ) : Parcelable {

            data class AllowCredentials(
                val type: String?,
                val id: String?
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * No presence flag is written here; the enclosing list writer records the list's
                 * size, and a null type or id travels as a null string that readString returns as
                 * null.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(type)
                    dest.writeString(id)
                }

                /**
                 * The companion is named CREATOR because Android's Parcelable lookup expects a
                 * static field of that name.
                 */
                companion object CREATOR : Parcelable.Creator<AllowCredentials> {
                    override fun createFromParcel(parcel: Parcel): AllowCredentials {
                        return AllowCredentials(
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AllowCredentials?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            /**
             * The write order is challenge, a timeout flag with an optional double, rpId, then a
             * list flag with an optional size and elements. For example, a timeout of 60000.0 and
             * two credentials write the challenge, int 1, 60000.0, the rpId, int 1, int 2, and
             * then two type/id string pairs.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(challenge)
                if (timeout == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(timeout)
                }
                dest.writeString(rpId)
                if (allowCredentials == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(allowCredentials.size)
                    allowCredentials.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PublicKeyCredentialOptions> {
                override fun createFromParcel(parcel: Parcel): PublicKeyCredentialOptions {
                    // Constructor arguments are evaluated left to right, which is what keeps these
                    // reads in the same sequence as writeToParcel.
                    return PublicKeyCredentialOptions(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else mutableListOf<AllowCredentials>().apply {
                            // The range bound parcel.readInt() is evaluated once before the loop,
                            // so the count is consumed before any element; a count of 0 yields an
                            // empty, non-null list.
                            for (i in 0 until parcel.readInt()) {
                                this += AllowCredentials.createFromParcel(parcel)
                            }
                        })
                }

                override fun newArray(size: Int): Array<PublicKeyCredentialOptions?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The flag goes before the nested object so that the reader knows whether to delegate to
         * PublicKeyCredentialOptions or skip straight to the username.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (publicKeyCredentialRequestOptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                publicKeyCredentialRequestOptions.writeToParcel(dest, flags)
            }
            dest.writeString(username)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserCredentialOptions> {
            override fun createFromParcel(parcel: Parcel): UserCredentialOptions {
                return UserCredentialOptions(
                    if (parcel.readInt() == 0) null else PublicKeyCredentialOptions.createFromParcel(
                        parcel
                    ),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserCredentialOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Latitude and longitude are flagged independently. For example, a null latitude with a
     * longitude of 2.35 writes int 0, then int 1 followed by 2.35.
     */
    data class LocationOptions(
        val city: String?,
        val country: String?,
        val latitude: Double?,
        val longitude: Double?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(city)
            dest.writeString(country)
            if (latitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(latitude)
            }
            if (longitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(longitude)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocationOptions> {
            override fun createFromParcel(parcel: Parcel): LocationOptions {
                return LocationOptions(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<LocationOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Key and value are non-null and carry no flags; createFromParcel asserts both with !!, so a
     * null string in the parcel throws NullPointerException.
     */
    data class DetailOption(
        val key: String,
        val value: String
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DetailOption> {
            override fun createFromParcel(parcel: Parcel): DetailOption {
                return DetailOption(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DetailOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The top-level order is title, body, finishUrl, cancelUrl, credential options, location,
     * details and expiration, and it must match the named-argument order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationTitle)
        dest.writeString(notificationBody)
        dest.writeString(finishUrl)
        dest.writeString(cancelUrl)
        if (userCredentialOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userCredentialOptions.writeToParcel(dest, flags)
        }
        if (locationOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            locationOptions.writeToParcel(dest, flags)
        }
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(details.size)
            details.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (expiration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expiration)
        }
    }

    /**
     * Compares expiration as epoch seconds, since Date().time is in milliseconds and is divided by
     * 1000. For example, an expiration of 1_000_100 at a current time of 1_000_000_000 ms gives
     * 1_000_100 - 1_000_000 = 100. The result is 0 when there is no expiration, turns negative
     * once the expiry has passed, and is recomputed on every access.
     */
    val secondsUntilExpiration: Long
        get() {
            return if (expiration == null) 0 else expiration - (Date().time / 1_000)
        }

    companion object CREATOR : Parcelable.Creator<PushNotificationData> {
        override fun createFromParcel(parcel: Parcel): PushNotificationData {
            // Named arguments are still evaluated in the order they are written here, so this
            // order, rather than the constructor's parameter order, must follow writeToParcel.
            return PushNotificationData(
                notificationTitle = parcel.readString()!!,
                notificationBody = parcel.readString()!!,
                finishUrl = parcel.readString()!!,
                cancelUrl = parcel.readString()!!,
                userCredentialOptions = if (parcel.readInt() == 0) null else UserCredentialOptions.createFromParcel(
                    parcel
                ),
                locationOptions = if (parcel.readInt() == 0) null else LocationOptions.createFromParcel(
                    parcel
                ),
                details = if (parcel.readInt() == 0) null else mutableListOf<DetailOption>().apply {
                    // As in PublicKeyCredentialOptions, the size is read once up front and each
                    // DetailOption then consumes its own two strings.
                    for (i in 0 until parcel.readInt()) {
                        this += DetailOption.createFromParcel(parcel)
                    }
                },
                expiration = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Android uses this to allocate arrays of this type when unparcelling; the entries start
         * as null.
         */
        override fun newArray(size: Int): Array<PushNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
