/*
 * Describes navigation from the manual add screen to the screen for a newly created token and
 * carries that token's id as a long. CreatedTokenIdObserver builds one when the activity is not in
 * multi-window mode and hands it to the NavController. The NavController then reads the fixed
 * action id and the argument bundle.
 */
package addtoken;

import android.os.Bundle;

import com.pelrodor.android.R;

import androidx.navigation.NavDirections;

public final class ActionToJustCreatedTokenDirections implements NavDirections {

    public final long tokenId;

    public ActionToJustCreatedTokenDirections(long tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_addTokenManuallyFragment_to_justCreatedTokenFragment;
    }

    @Override
    public final Bundle getArguments() {

        Bundle bundle = new Bundle();

        // The id travels under the key "tokenId", so the destination must look it up by that name.
        bundle.putLong("tokenId", tokenId);

        return bundle;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof ActionToJustCreatedTokenDirections)) return false;

        ActionToJustCreatedTokenDirections other = (ActionToJustCreatedTokenDirections) obj;

        return tokenId == other.tokenId;

    }

    @Override
    public final int hashCode() {
        return Long.hashCode(tokenId);
    }

    @Override
    public final String toString() {
        return "ActionAddTokenManuallyFragmentToJustCreatedTokenFragment(tokenId=" + tokenId + ")";
    }

}
