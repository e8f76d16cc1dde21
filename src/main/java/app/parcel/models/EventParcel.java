/*
 * Carries an event through an Android Parcel: five strings plus two DateTimeParcel values for
 * start and end. writeToParcel interleaves plain strings with the nested date-times' own
 * writeToParcel output. EventCreator reads in that same order, reusing DateTimeParcel.CREATOR for
 * both nested values.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EventParcel implements Parcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventCreator();
    public final String description;
    public final DateTimeParcel end;
    public final String location;
    public final String organizer;
    public final DateTimeParcel start;
    public final String status;
    public final String summary;

    /**
     * All seven arguments are checked, so a null string read back from a parcel makes construction
     * throw.
     */
    public EventParcel(String description, DateTimeParcel end, String location, String organizer, DateTimeParcel start, String status, String summary) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.description = description;
        this.end = end;
        this.location = location;
        this.organizer = organizer;
        this.start = start;
        this.status = status;
        this.summary = summary;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.description);
        // end is written second, before start, so in the creator the first DateTimeParcel read
        // becomes end.
        this.end.writeToParcel(parcel, i);
        parcel.writeString(this.location);
        parcel.writeString(this.organizer);
        this.start.writeToParcel(parcel, i);
        parcel.writeString(this.status);
        parcel.writeString(this.summary);
    }

    public static final class EventCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable.Creator<DateTimeParcel> creator = DateTimeParcel.CREATOR;
            // Argument order does the parsing: description, end (first creator call), location,
            // organizer, start (second creator call), status, summary, each read in turn from left
            // to right.
            return new EventParcel(parcel.readString(), creator.createFromParcel(parcel), parcel.readString(), parcel.readString(), creator.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new EventParcel[i];
        }
    }
}
