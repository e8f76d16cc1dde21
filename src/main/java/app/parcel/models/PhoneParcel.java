/*
 * Sends a phone number string and its int type through an Android Parcel, number first and then
 * type, and PhoneCreator rebuilds the object in that order.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneParcel implements Parcelable {
    public static final Parcelable.Creator<PhoneParcel> CREATOR = new PhoneCreator();
    public final String number;
    public final int type;

    public PhoneParcel(String number, int type) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
        this.type = type;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * ContactParcel calls this once per phone after writing the count, so these two writes make up
     * one element of that list.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.number);
        parcel.writeInt(this.type);
    }

    public static final class PhoneCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null number read back makes the constructor check throw.
            return new PhoneParcel(parcel.readString(), parcel.readInt());
        }

        public final Object[] newArray(int i) {
            return new PhoneParcel[i];
        }
    }
}
