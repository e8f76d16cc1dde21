/*
 * Carries network settings through an Android Parcel: an int security type plus password and SSID
 * strings. WifiCreator reads them in the same order writeToParcel writes them.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WifiParcel implements Parcelable {
    public static final Parcelable.Creator<WifiParcel> CREATOR = new WifiCreator();
    public final int securityType;
    public final String password;
    public final String ssid;

    public WifiParcel(int securityType, String password, String ssid) {
        // securityType is an unchecked int; only the two strings are null-checked.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        this.securityType = securityType;
        this.password = password;
        this.ssid = ssid;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The wire order is securityType, password, ssid, the same as the constructor's parameter
     * order, which lets the creator pass the reads straight through.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.securityType);
        parcel.writeString(this.password);
        parcel.writeString(this.ssid);
    }

    public static final class WifiCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new WifiParcel(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new WifiParcel[i];
        }
    }
}
