/*
 * Sends an email's address, body, subject and int type through an Android Parcel; the three
 * strings go first and the type last, and EmailCreator mirrors that order.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmailParcel implements Parcelable {
    public static final Parcelable.Creator<EmailParcel> CREATOR = new EmailCreator();
    public final String address;
    public final String body;
    public final String subject;
    public final int type;

    /**
     * The constructor takes type first even though the parcel stores it last, so reads cannot be
     * passed straight through in parcel order.
     */
    public EmailParcel(int type, String address, String body, String subject) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.address = address;
        this.body = body;
        this.subject = subject;
        this.type = type;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.address);
        parcel.writeString(this.body);
        parcel.writeString(this.subject);
        parcel.writeInt(this.type);
    }

    public static final class EmailCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The strings are pulled into locals first because the constructor wants the type,
            // which sits after them in the parcel, as its first argument.
            String address = parcel.readString();
            String body = parcel.readString();
            String subject = parcel.readString();
            return new EmailParcel(parcel.readInt(), address, body, subject);
        }

        public final Object[] newArray(int i) {
            return new EmailParcel[i];
        }
    }
}
