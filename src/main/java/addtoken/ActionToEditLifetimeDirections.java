/*
 * Describes the navigation step from the manual add-token screen to the lifetime editor and
 * carries the current lifetime as a long. A NavController reads getActionId for the destination
 * and getArguments for the argument bundle. Equality and the hash depend only on the lifetime,
 * because the action id never varies.
 */
package addtoken;

import android.os.Bundle;

import com.pelrodor.android.R;

import androidx.navigation.NavDirections;

public final class ActionToEditLifetimeDirections implements NavDirections {

    public final long lifetime;

    public ActionToEditLifetimeDirections(long lifetime) {
        this.lifetime = lifetime;
    }

    @Override
    public final int getActionId() {
        return R.id.action_addTokenManuallyFragment_to_editTokenLifeTimeFragment;
    }

    @Override
    public final Bundle getArguments() {

        Bundle bundle = new Bundle();

        // The value goes in under the key "lifetime", which the receiving screen has to read by
        // that same name.
        bundle.putLong("lifetime", lifetime);

        return bundle;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof ActionToEditLifetimeDirections)) return false;

        ActionToEditLifetimeDirections other = (ActionToEditLifetimeDirections) obj;

        return lifetime == other.lifetime;

    }

    @Override
    public final int hashCode() {
        return Long.hashCode(lifetime);
    }

    @Override
    public final String toString() {
        // For example, a lifetime of 30 renders as
        // ActionAddTokenManuallyFragmentToEditTokenLifeTimeFragment(lifetime=30).
        return "ActionAddTokenManuallyFragmentToEditTokenLifeTimeFragment(lifetime=" + lifetime + ")";
    }

}
