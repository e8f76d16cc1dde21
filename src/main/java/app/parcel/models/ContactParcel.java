/*
 * Moves a whole contact through an Android Parcel: address, email and phone lists, a name, an
 * organization, a title and a URL list. writeToParcel writes each nested list as a count followed
 * by each element's own writeToParcel output. ContactCreator walks the same sequence, calling each
 * element type's CREATOR once per counted entry. Both sides must keep exactly the same field
 * order, or every later read is shifted.
 */
package app.parcel.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactParcel implements Parcelable {
    public static final Parcelable.Creator<ContactParcel> CREATOR = new ContactCreator();
    public final List<AddressParcel> addresses;
    public final List<EmailParcel> emails;
    public final NameParcel name;
    public final String organization;
    public final List<PhoneParcel> phones;
    public final String title;
    public final List<String> urls;

    /**
     * Only name, organization, title and urls are null-checked here; the three object lists are
     * stored as given, and writeToParcel calls size() on each of them.
     */
    public ContactParcel(List<AddressParcel> addresses, List<EmailParcel> emails, NameParcel nameParcelable, String organization, List<PhoneParcel> phones, String title, List<String> urls) {
        Intrinsics.checkNotNullParameter(nameParcelable, "nameParcelable");
        Intrinsics.checkNotNullParameter(organization, "organization");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.addresses = addresses;
        this.emails = emails;
        this.name = nameParcelable;
        this.organization = organization;
        this.phones = phones;
        this.title = title;
        this.urls = urls;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<AddressParcel> addresses = this.addresses;
        // The count goes first so the reader knows how many AddressParcel records follow; for
        // example, two addresses write 2, then each one's string list and int.
        parcel.writeInt(addresses.size());
        for (AddressParcel address : addresses) {
            address.writeToParcel(parcel, i);
        }
        List<EmailParcel> emails = this.emails;
        parcel.writeInt(emails.size());
        for (EmailParcel email : emails) {
            email.writeToParcel(parcel, i);
        }
        this.name.writeToParcel(parcel, i);
        parcel.writeString(this.organization);
        List<PhoneParcel> phones = this.phones;
        parcel.writeInt(phones.size());
        for (PhoneParcel phone : phones) {
            phone.writeToParcel(parcel, i);
        }
        parcel.writeString(this.title);
        parcel.writeStringList(this.urls);
    }

    public static final class ContactCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int addressCount = parcel.readInt();
            ArrayList addresses = new ArrayList(addressCount);
            // i is the counter for the phone loop further down; the address and email loops use
            // their own j and k.
            int i = 0;
            // With a count of 0 nothing is added; a negative count already makes the ArrayList
            // constructor above throw IllegalArgumentException.
            for (int j = 0; j != addressCount; j++) {
                addresses.add(AddressParcel.CREATOR.createFromParcel(parcel));
            }
            int emailCount = parcel.readInt();
            ArrayList emails = new ArrayList(emailCount);
            for (int k = 0; k != emailCount; k++) {
                emails.add(EmailParcel.CREATOR.createFromParcel(parcel));
            }
            NameParcel name = NameParcel.CREATOR.createFromParcel(parcel);
            String organization = parcel.readString();
            int phoneCount = parcel.readInt();
            ArrayList phones = new ArrayList(phoneCount);
            while (i != phoneCount) {
                phones.add(PhoneParcel.CREATOR.createFromParcel(parcel));
                i++;
            }
            // The title string and the URL list are read inside the argument list, after the
            // phones, matching the order in which writeToParcel ends.
            return new ContactParcel(addresses, emails, name, organization, phones, parcel.readString(), parcel.createStringArrayList());
        }

        public final Object[] newArray(int i) {
            return new ContactParcel[i];
        }
    }
}
