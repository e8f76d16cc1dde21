/*
 * Describes the navigation from the confirm-operation screen to the result screen, carrying
 * whether the operation was approved. getArguments builds a fresh Bundle on every call, with the
 * flag stored under the key isApproved.
 */
package app.confirmoperation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pelrodor.android.R;

public final class ToResultAction implements NavDirections {
    public ToResultAction(boolean isApproved) {
        this.isApproved = isApproved;
    }

    @Override
    public final int getActionId() {
        return R.id.action_confirmOperationFragment_to_confirmedOperationResultFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isApproved", this.isApproved);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToResultAction) && this.isApproved == ((ToResultAction) obj).isApproved;
    }

    @Override
    public final int hashCode() {
        // Two instances are equal exactly when their flags match, so the hash is simply 1 for true
        // and 0 for false.
        boolean z = this.isApproved;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionConfirmOperationFragmentToConfirmedOperationResultFragment(isApproved=" + this.isApproved + ")";
    }

    public final boolean isApproved;
}
