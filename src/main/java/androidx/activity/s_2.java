/*
 * Gathers small static helpers with no shared state. They build child qualified names, throw for a
 * null reference, count a member's parameters and pick a plural or zero string. They also test for
 * marker types, tag a view with its back-dispatcher owner and copy barcode date-times into a
 * parcel.
 */
package androidx.activity;

import android.content.res.Resources;
import android.view.View;

import shared.FlexibleTypeRef;
import shared.TypeRef;
import shared.UnwrappedTypeRef;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.pelrodor.android.R;

import names.Name;
import names.QualifiedName;
import names.QualifiedNameUnsafe;

public final class s_2 {
    public static final int[] a = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] b = {android.R.attr.name, android.R.attr.tag};

    /**
     * Appends str as an identifier name under parent and converts the child to the safe form; a
     * name that Name.identifier rejects fails here.
     */
    public static final QualifiedName a(QualifiedNameUnsafe parent, String str) {
        QualifiedName child = parent.child(Name.identifier(str)).toSafe();
        runtime.Intrinsics.checkNotNullExpressionValue(child, "child(Name.identifier(name)).toSafe()");
        return child;
    }

    /**
     * A non-null reference returns at once. For null, the template must hold exactly one "%s".
     * Example: "%s is required" with String.class throws NullPointerException("java.lang.String is
     * required"). No "%s", or two or more, throws IllegalArgumentException instead.
     */
    public static void b(b9.a_2 reference, String str, Class cls) {
        if (reference == null) {
            if (!str.contains("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            }
            // Equal first and last positions mean exactly one "%s", since the contains check above
            // already ruled out zero.
            if (str.indexOf("%s") == str.lastIndexOf("%s")) {
                throw new NullPointerException(str.replace("%s", cls.getCanonicalName()));
            }
            throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
        }
    }

    /**
     * Counts the member's declared parameters, as listed by getParameters().
     */
    public static final int c(reflection.CallableMember member) {
        runtime.Intrinsics.checkNotNullParameter(member, "<this>");
        return member.getParameters().size();
    }

    /**
     * A quantity of 0 reads the separate string i2 instead of asking plural rules. Any other
     * quantity reads plural resource i with the quantity as its format argument. For example,
     * quantity 3 yields getQuantityString(i, 3, 3).
     */
    public static final String d(Resources resources, int i, int i2, int i3) {
        String string;
        String sourceLocation;
        if (i3 == 0) {
            string = resources.getString(i2);
            // These text snippets only serve as the message of the null check below; they have no
            // effect on the returned string.
            sourceLocation = "{\n        getString(zeroResId)\n    }";
        } else {
            string = resources.getQuantityString(i, i3, Integer.valueOf(i3));
            sourceLocation = "{\n        getQuantityStr\u2026quantity, quantity)\n    }";
        }
        runtime.Intrinsics.checkNotNullExpressionValue(string, sourceLocation);
        return string;
    }

    public static final boolean e(TypeRef type) {
        runtime.Intrinsics.checkNotNullParameter(type, "<this>");
        UnwrappedTypeRef unwrapped = type.unwrap();
        // Looks through one flexible wrapper: true for a marker type itself or for a flexible type
        // whose delegate is one.
        return (unwrapped instanceof markers.MarkerType) || ((unwrapped instanceof FlexibleTypeRef) && (((FlexibleTypeRef) unwrapped).getDelegate() instanceof markers.MarkerType));
    }

    public static final void f(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        runtime.Intrinsics.checkNotNullParameter(view, "<this>");
        runtime.Intrinsics.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // Stores the owner as a tag under a fixed id on this view, replacing any owner set before.
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

    public static final app.parcel.models.DateTimeParcel g(Barcode.CalendarDateTime calendarDateTime) {
        app.parcel.models.DateTimeParcel dateTimeParcel;
        // A null date-time yields -1 in every numeric field and false for isUtc, so absent values
        // stay distinct from real zeros. Arguments go in the order day, hours, minutes, month,
        // seconds, year, UTC flag.
        dateTimeParcel = new app.parcel.models.DateTimeParcel(calendarDateTime != null ? calendarDateTime.getDay() : -1, calendarDateTime != null ? calendarDateTime.getHours() : -1, calendarDateTime != null ? calendarDateTime.getMinutes() : -1, calendarDateTime != null ? calendarDateTime.getMonth() : -1, calendarDateTime != null ? calendarDateTime.getSeconds() : -1, calendarDateTime != null ? calendarDateTime.getYear() : -1, calendarDateTime != null ? calendarDateTime.isUtc() : false);
        return dateTimeParcel;
    }
}
