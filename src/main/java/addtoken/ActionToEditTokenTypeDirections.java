/*
 * Describes navigation from the manual add screen to the token type editor and carries the type as
 * a String. The action id is fixed in the constructor and kept in a field. Two instances are
 * therefore equal whenever their type strings match. equals compares the strings in a
 * null-tolerant way, and the hash is the string's own hash.
 */
package addtoken;

import android.os.Bundle;

import com.pelrodor.android.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToEditTokenTypeDirections implements NavDirections {

    public final String tokenType;
    public final int actionId;

    public ActionToEditTokenTypeDirections(String tokenType) {
        this.tokenType = tokenType;
        this.actionId = R.id.action_addTokenManuallyFragment_to_editTokenTypeFragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {

        Bundle bundle = new Bundle();

        // Stored under "tokenType". NavigationObserver fills this from a name() string, so the
        // receiver gets text, not the constant.
        bundle.putString("tokenType", tokenType);

        return bundle;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof ActionToEditTokenTypeDirections)) return false;

        ActionToEditTokenTypeDirections other = (ActionToEditTokenTypeDirections) obj;

        return Intrinsics.areEqual(tokenType, other.tokenType);

    }

    @Override
    public final int hashCode() {
        return tokenType.hashCode();
    }

    @Override
    public final String toString() {
        // For a type string "X" this gives
        // ActionAddTokenManuallyFragmentToEditTokenTypeFragment(tokenType=X).
        return "ActionAddTokenManuallyFragmentToEditTokenTypeFragment(tokenType=" + tokenType + ')';
    }

}
