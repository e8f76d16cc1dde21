/*
 * Carries the single navigation argument isApproved: fromBundle reads it from a Bundle and rejects
 * a bundle without it, and equals, hashCode and toString depend on that flag alone.
 */
package app.confirm;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ConfirmedOperationResultFragmentArgs implements NavArgs {

    public final boolean isApproved;

    public ConfirmedOperationResultFragmentArgs(boolean z) {
        this.isApproved = z;
    }

    public static final ConfirmedOperationResultFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any key is read from the bundle.
        bundle.setClassLoader(ConfirmedOperationResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("isApproved")) {
            // No default exists, so a missing key fails here instead of quietly reading false.
            throw new IllegalArgumentException("Required argument \"isApproved\" is missing and does not have an android:defaultValue");
        }
        return new ConfirmedOperationResultFragmentArgs(bundle.getBoolean("isApproved"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmedOperationResultFragmentArgs)) {
            return false;
        }
        return this.isApproved == ((ConfirmedOperationResultFragmentArgs) obj).isApproved;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only isApproved.
        return this.isApproved ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ConfirmedOperationResultFragmentArgs(isApproved=" + this.isApproved + ')';
    }
}
