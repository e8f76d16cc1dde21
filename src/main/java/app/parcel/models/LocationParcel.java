/*
 * Sends a latitude and longitude pair of doubles through an Android Parcel, latitude first, and
 * LocationCreator reads them back in that order.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LocationParcel implements Parcelable {
    public static final Parcelable.Creator<LocationParcel> CREATOR = new LocationCreator();
    public final double latitude;
    public final double longitude;

    /**
     * No range check is made, so any double, including NaN, is stored and carried as is.
     */
    public LocationParcel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    public static final class LocationCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readDouble becomes latitude because arguments are evaluated left to right.
            return new LocationParcel(parcel.readDouble(), parcel.readDouble());
        }

        public final Object[] newArray(int i) {
            return new LocationParcel[i];
        }
    }
}
