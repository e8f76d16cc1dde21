/*
 * Packs a date and time into an Android Parcel: six int parts from year to second plus an all-day
 * flag. DateTimeCreator reads them back in the same year-to-second order.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeParcel implements Parcelable {
    public static final Parcelable.Creator<DateTimeParcel> CREATOR = new DateTimeCreator();
    public final boolean allDay;
    public final int day;
    public final int hour;
    public final int minute;
    public final int month;
    public final int second;
    public final int year;

    public DateTimeParcel(int year, int month, int day, int hour, int minute, int second, boolean allDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.allDay = allDay;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
        parcel.writeInt(this.day);
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.second);
        // The flag travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(this.allDay ? 1 : 0);
    }

    public static final class DateTimeCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the six readInt calls land in year,
            // month, day, hour, minute and second, in the order they were written.
            return new DateTimeParcel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        public final Object[] newArray(int i) {
            return new DateTimeParcel[i];
        }
    }
}
