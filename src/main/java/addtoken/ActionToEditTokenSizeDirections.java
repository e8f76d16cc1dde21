/*
 * Describes navigation from the manual add screen to the token size editor and carries the size as
 * a String. The constructor fixes the action id and keeps it in a field. Two instances are
 * therefore equal whenever their size strings match. equals compares the strings in a
 * null-tolerant way, and the hash is the string's own hash.
 */
package addtoken;

import android.os.Bundle;

import com.pelrodor.android.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToEditTokenSizeDirections implements NavDirections {

    public final String tokenSize;
    public final int actionId;

    public ActionToEditTokenSizeDirections(String tokenSize) {
        this.tokenSize = tokenSize;
        this.actionId = R.id.action_addTokenManuallyFragment_to_editTokenSizeFragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {

        Bundle bundle = new Bundle();

        // Stored under "tokenSize". NavigationObserver fills this from a name() string, so the
        // receiver gets text, not the constant itself.
        bundle.putString("tokenSize", tokenSize);

        return bundle;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof ActionToEditTokenSizeDirections)) return false;

        ActionToEditTokenSizeDirections other = (ActionToEditTokenSizeDirections) obj;

        return Intrinsics.areEqual(tokenSize, other.tokenSize);

    }

    @Override
    public final int hashCode() {
        return tokenSize.hashCode();
    }

    @Override
    public final String toString() {
        // For a size string "X" this gives
        // ActionAddTokenManuallyFragmentToEditTokenSizeFragment(tokenSize=X).
        return "ActionAddTokenManuallyFragmentToEditTokenSizeFragment(tokenSize=" + tokenSize + ')';
    }

}
