/*
 * Holds the navigation arguments for the confirm-operation screen, carrying the single required
 * pushNotificationData value. fromBundle rebuilds it from a Bundle and rejects three bad inputs,
 * each with its own exception: a missing key, an argument class that is neither Parcelable nor
 * Serializable, and a null value. equals, hashCode and toString are all derived from that one
 * field, so two instances are equal exactly when their payloads are.
 */
package app.confirmoperation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOperationArgs implements NavArgs {
    public static final ConfirmOperationArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel the app's own
        // PushNotificationData type.
        bundle.setClassLoader(ConfirmOperationArgs.class.getClassLoader());
        if (!bundle.containsKey("pushNotificationData")) {
            throw new IllegalArgumentException("Required argument \"pushNotificationData\" is missing and does not have an android:defaultValue");
        }
        // This test checks the declared class, not the stored value, so its outcome depends only
        // on how PushNotificationData is defined.
        if (!Parcelable.class.isAssignableFrom(PushNotificationData.class) && !Serializable.class.isAssignableFrom(PushNotificationData.class)) {
            throw new UnsupportedOperationException(PushNotificationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // If a value of another type is stored under this key, this cast throws
        // ClassCastException.
        PushNotificationData pushNotificationData = (PushNotificationData) bundle.get("pushNotificationData");
        if (pushNotificationData == null) {
            throw new IllegalArgumentException("Argument \"pushNotificationData\" is marked as non-null but was passed a null value.");
        }
        return new ConfirmOperationArgs(pushNotificationData);
    }

    public ConfirmOperationArgs(PushNotificationData pushNotificationData) {
        this.pushNotificationData = pushNotificationData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmOperationArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.pushNotificationData, ((ConfirmOperationArgs) obj).pushNotificationData);
    }

    @Override
    public final int hashCode() {
        return this.pushNotificationData.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmOperationFragmentArgs(pushNotificationData=" + this.pushNotificationData + ")";
    }

    public final PushNotificationData pushNotificationData;
}
