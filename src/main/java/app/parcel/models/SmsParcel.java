/*
 * Carries a message string and a phone number string through an Android Parcel, message first, and
 * SmsCreator reads them back in that order.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SmsParcel implements Parcelable {
    public static final Parcelable.Creator<SmsParcel> CREATOR = new SmsCreator();
    public final String message;
    public final String phoneNumber;

    /**
     * Both strings must be non-null; an empty string is accepted.
     */
    public SmsParcel(String message, String phoneNumber) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The message is written before the number and SmsCreator's first readString becomes message,
     * so both sides must change together.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.message);
        parcel.writeString(this.phoneNumber);
    }

    public static final class SmsCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SmsParcel(parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new SmsParcel[i];
        }
    }
}
