/*
 * Carries the single navigation argument of the PIN entry screen, the reason it was opened, and
 * rebuilds it from a fragment's argument bundle. fromBundle delegates to BundleParser, which
 * rejects a missing key, an unsupported type and a null value, so args built through it always
 * hold a non-null reason.
 */
package com.pelrodor.android.ui.pin.enter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class EnterPinFragmentArgs implements NavArgs {

    public final ReasonEnterPin reason;

    public EnterPinFragmentArgs(ReasonEnterPin reasonEnterPin) {
        this.reason = reasonEnterPin;
    }

    public static final EnterPinFragmentArgs fromBundle(Bundle bundle) {
        EnterPinFragmentArgs e = BundleParser.fromBundle2(bundle);
        return e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EnterPinFragmentArgs)) {
            return false;
        }

        EnterPinFragmentArgs that = (EnterPinFragmentArgs) o;
        // Reasons are compared by reference, not with equals.
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        // Relies on reason being non-null, which fromBundle guarantees but the constructor does
        // not check.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "EnterPinFragmentArgs(reasonEnterPin=" + this.reason + ")";
    }

    public static final class BundleParser {

        public static EnterPinFragmentArgs fromBundle2(Bundle bundle) {
            // The class loader must be set before reading so that a Parcelable or Serializable
            // value can be rebuilt with the app's classes.
            bundle.setClassLoader(EnterPinFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("reasonEnterPin")) {
                throw new IllegalArgumentException("Required argument \"reasonEnterPin\" is missing and does not have an android:defaultValue");
            } else {
                ReasonEnterPin reasonEnterPin;
                ReasonEnterPin reason;
                if (!Parcelable.class.isAssignableFrom(ReasonEnterPin.class) && !Serializable.class.isAssignableFrom(ReasonEnterPin.class)) {
                    throw new UnsupportedOperationException(ReasonEnterPin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    reasonEnterPin = (ReasonEnterPin) bundle.get("reasonEnterPin");
                    // A key that is present but mapped to null passes containsKey, so this second
                    // check is needed to reject it.
                    if (reasonEnterPin == null) {
                        throw new IllegalArgumentException("Argument \"reasonEnterPin\" is marked as non-null but was passed a null value.");
                    } else {
                        reason = reasonEnterPin;
                        return new EnterPinFragmentArgs(reason);
                    }
                }
            }
        }
    }
}
