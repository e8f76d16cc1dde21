/*
 * Passes a title and URL pair through an Android Parcel as two strings, title first.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LinkParcel implements Parcelable {
    public static final Parcelable.Creator<LinkParcel> CREATOR = new LinkCreator();
    public final String title;
    public final String url;

    public LinkParcel(String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Title is written before url, and LinkCreator's two readString calls rely on that order, so
     * swapping the writes here would swap the fields on the other side.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }

    public static final class LinkCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads title, then url.
            return new LinkParcel(parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new LinkParcel[i];
        }
    }
}
