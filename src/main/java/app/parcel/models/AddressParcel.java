/*
 * Carries a list of address lines and an int type across an Android Parcel; writeToParcel writes
 * the lines and then the type, and AddressCreator reads them back in that same order to rebuild
 * the object.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressParcel implements Parcelable {
    public static final Parcelable.Creator<AddressParcel> CREATOR = new AddressCreator();
    public final List<String> addressLines;
    public final int type;

    public AddressParcel(List<String> addressLines, int type) {
        Intrinsics.checkNotNullParameter(addressLines, "addressLines");
        this.addressLines = addressLines;
        this.type = type;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: AddressCreator, and ContactParcel's per-address
     * reads, depend on the lines coming before the type.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeStringList(this.addressLines);
        parcel.writeInt(this.type);
    }

    public static final class AddressCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AddressParcel(parcel.createStringArrayList(), parcel.readInt());
        }

        public final Object[] newArray(int i) {
            return new AddressParcel[i];
        }
    }
}
